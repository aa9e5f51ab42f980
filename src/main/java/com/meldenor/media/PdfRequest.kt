/*
 * Carries the details of one PDF download and round-trips them through an Android Bundle. Builder
 * collects each field through chained setters, and build copies them into the private constructor.
 * fromBundle rebuilds a request from the keys that toBundle writes, using an empty string for any
 * missing entry. A request read back from a bundle must have a network URL, or fromBundle throws
 * IllegalStateException.
 */
package com.meldenor.media

import android.os.Bundle
import android.webkit.URLUtil

class PdfRequest private constructor(
    val topicId: String,
    val topicName: String,
    private val scheduleId: String,
    private var courseId: String?,
    val chapterId: String,
    val url: String,
    val filename: String,
    val description: String
) {

  /**
   * True only for http and https URLs, as judged by URLUtil.
   */
  val isNetworkUrl: Boolean
    get() = URLUtil.isNetworkUrl(url)

  fun toBundle(): Bundle {
    return Bundle().apply {
      putString(KEY_TOPIC_ID, topicId)
      putString(KEY_TOPIC_NAME, topicName)
      putString(KEY_SCHEDULE_ID, scheduleId)
      // courseId is nullable here and is asserted non-null; a request from build always has one,
      // because Builder's courseId is a non-null lateinit.
      putString(KEY_COURSE_ID, courseId!!)
      putString(KEY_CHAPTER_ID, chapterId)
      putString(KEY_URL, url)
      putString(KEY_FILENAME, filename)
      putString(KEY_DESCRIPTION, description)
    }
  }

  class Builder {
    /**
     * Every field is lateinit, so build throws UninitializedPropertyAccessException if any setter
     * was skipped.
     */
    lateinit var topicId: String
    lateinit var topicName: String
    lateinit var scheduleId: String
    lateinit var chapterId: String
    lateinit var courseId: String
    lateinit var url: String
    lateinit var filename: String
    lateinit var description: String

    fun withTopicId(topicId: String): Builder = apply { this.topicId = topicId }

    fun withTopicName(topicName: String): Builder = apply { this.topicName = topicName }

    fun withScheduleId(scheduleId: String): Builder = apply { this.scheduleId = scheduleId }

    fun withChapterId(chapterId: String): Builder = apply { this.chapterId = chapterId }

    fun withCourseId(courseId: String): Builder = apply { this.courseId = courseId }

    fun withUrl(url: String): Builder = apply { this.url = url }

    fun withFilename(filename: String): Builder = apply { this.filename = filename }

    fun withDescription(description: String): Builder = apply { this.description = description }

    /**
     * The fields of the Builder this is called on are ignored: a fresh Builder is filled from the
     * bundle, so any instance can be used.
     */
    fun fromBundle(bundle: Bundle): PdfRequest {
      val request = Builder()
          .withTopicId(bundle.getString(KEY_TOPIC_ID, ""))
          .withTopicName(bundle.getString(KEY_TOPIC_NAME, ""))
          .withScheduleId(bundle.getString(KEY_SCHEDULE_ID, ""))
          .withChapterId(bundle.getString(KEY_CHAPTER_ID, ""))
          .withCourseId(bundle.getString(KEY_COURSE_ID, ""))
          .withUrl(bundle.getString(KEY_URL, ""))
          .withFilename(bundle.getString(KEY_FILENAME, ""))
          .withDescription(bundle.getString(KEY_DESCRIPTION, ""))
          .build()

      // An empty URL, including one from a missing KEY_URL, or any URL that is not http or https
      // fails this check.
      check(request.isNetworkUrl) { "invalid request is created from bundle" }
      return request
    }

    fun build(): PdfRequest = PdfRequest(
        topicId = topicId,
        topicName = topicName,
        scheduleId = scheduleId,
        courseId = courseId,
        chapterId = chapterId,
        url = url,
        filename = filename,
        description = description
    )
  }

  companion object {
    private const val KEY_TOPIC_ID = "key.topicId"
    private const val KEY_TOPIC_NAME = "key.topicName"
    private const val KEY_SCHEDULE_ID = "key.scheduleId"
    private const val KEY_COURSE_ID = "key.courseId"
    private const val KEY_CHAPTER_ID = "key.chapterId"
    private const val KEY_URL = "key.url"
    private const val KEY_FILENAME = "key.filename"
    private const val KEY_DESCRIPTION = "key.description"
  }
}
