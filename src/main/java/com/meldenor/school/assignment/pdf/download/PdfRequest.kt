/*
 * Carries the parameters of a PDF download and moves them through a Bundle under fixed keys. A
 * Builder collects the fields and constructs the request. fromBundle reads the fields back and
 * rejects any result whose url is not http or https. toBundle and fromBundle share the companion
 * keys, so the two must change together.
 */
package com.meldenor.school.assignment.pdf.download

import android.os.Bundle
import android.webkit.URLUtil

class PdfRequest private constructor(
        val topicId: String,
        val topicName: String,
        val scheduleId: String,
        var courseId: String?,
        val chapterId: String,
        val url: String,
        val filename: String,
        val description: String
) {

    /**
     * Returns true only for http or https URLs, per URLUtil.isNetworkUrl.
     */
    fun isValidUrl(): Boolean = URLUtil.isNetworkUrl(url)

    /**
     * Writes every field under its companion key, the exact inverse of fromBundle.
     */
    fun toBundle(): Bundle =
            Bundle().apply {
                putString(KEY_TOPIC_ID, topicId)
                putString(KEY_TOPIC_NAME, topicName)
                putString(KEY_SCHEDULE_ID, scheduleId)
                putString(KEY_COURSE_ID, courseId!!)
                putString(KEY_CHAPTER_ID, chapterId)
                putString(KEY_URL, url)
                putString(KEY_FILENAME, filename)
                putString(KEY_DESCRIPTION, description)
            }

    /**
     * Every field is lateinit, so build() throws UninitializedPropertyAccessException unless all
     * eight setters ran first.
     */
    class Builder {

        private lateinit var topicId: String
        private lateinit var topicName: String
        private lateinit var scheduleId: String
        private lateinit var courseId: String
        private lateinit var chapterId: String
        private lateinit var url: String
        private lateinit var filename: String
        private lateinit var description: String

        fun setTopicId(topicId: String) = apply { this.topicId = topicId }
        fun setTopicName(topicName: String) = apply { this.topicName = topicName }
        fun setScheduleId(scheduleId: String) = apply { this.scheduleId = scheduleId }
        fun setCourseId(courseId: String) = apply { this.courseId = courseId }
        fun setChapterId(chapterId: String) = apply { this.chapterId = chapterId }
        fun setUrl(url: String) = apply { this.url = url }
        fun setFilename(filename: String) = apply { this.filename = filename }
        fun setDescription(description: String) = apply { this.description = description }

        fun build(): PdfRequest =
                PdfRequest(topicId, topicName, scheduleId, courseId, chapterId, url, filename, description)

        /**
         * Reads all eight fields, defaulting absent keys to empty strings, so build() never meets
         * an uninitialized field.
         */
        fun fromBundle(bundle: Bundle): PdfRequest {
            val instance = Builder().apply {
                setTopicId(bundle.getString(KEY_TOPIC_ID, ""))
                setTopicName(bundle.getString(KEY_TOPIC_NAME, ""))
                setScheduleId(bundle.getString(KEY_SCHEDULE_ID, ""))
                setChapterId(bundle.getString(KEY_CHAPTER_ID, ""))
                setCourseId(bundle.getString(KEY_COURSE_ID, ""))
                setUrl(bundle.getString(KEY_URL, ""))
                setFilename(bundle.getString(KEY_FILENAME, ""))
                setDescription(bundle.getString(KEY_DESCRIPTION, ""))
            }.build()
            // Throws IllegalStateException with this message. For example, a bundle without
            // key.url gives the url "", which is not a network URL.
            check(instance.isValidUrl()) { "invalid request is created from bundle" }
            return instance
        }
    }

    /**
     * Bundle key names: renaming one stops bundles written under the old name from being read
     * back.
     */
    companion object {

        private const val KEY_TOPIC_ID = "key.topicId"
        private const val KEY_TOPIC_NAME = "key.topicName"
        private const val KEY_SCHEDULE_ID = "key.scheduleId"
        private const val KEY_COURSE_ID = "key.courseId"
        private const val KEY_CHAPTER_ID = "key.chapterId"
        private const val KEY_FILENAME = "key.filename"
        private const val KEY_URL = "key.url"
        private const val KEY_DESCRIPTION = "key.description"

    }
}
