/*
 * Extends the base banner configuration with one more string property, imgUrl.
 */
package com.meldenor.school.assignment.model.banner

interface BannerComponent : BannerConfig {

  val imgUrl: String
}
