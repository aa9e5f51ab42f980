/*
 * A banner that adds its displayable content to the id and dismiss action of BannerConfig.
 */
package com.meldenor.school.assignment.data

interface BannerComponent : BannerConfig {

    val content: String
}
