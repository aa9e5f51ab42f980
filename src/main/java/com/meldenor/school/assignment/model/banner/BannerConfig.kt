package com.meldenor.school.assignment.model.banner

/**
 * Base Banner configuration
 */
interface BannerConfig {

  /**
   * Every banner exposes a non-null id and a non-null target URL.
   */
  val bannerId: String

  val url: String
}
