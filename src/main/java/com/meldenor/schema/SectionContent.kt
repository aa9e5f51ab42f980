/*
 * One section's video, optional presenter, length in seconds and optional sentence with
 * translation.
 */
package com.meldenor.schema

data class SectionContent(
  val id: String,
  val url: String,
  val videoId: String,
  val videoType: String,
  val presenter: Presenter?,
  val durationSeconds: Int,
  val sentence: String?,
  val translatedSentence: String?
)
