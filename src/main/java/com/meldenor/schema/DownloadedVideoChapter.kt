/*
 * Mutable record whose constructor takes only userId; every other property lives in the body, so
 * the generated equals, hashCode, copy and toString consider userId alone, and body properties
 * start as null or 0.
 */
package com.meldenor.schema

data class DownloadedVideoChapter(
  var userId: String
) {
  var topicId: String? = null
  var videoId: String? = null
  var scheduleId: String? = null
  var todoId: String? = null
  var chapterId: String? = null
  var bundleId: String? = null
  var courseId: String? = null
  var topicName: String? = null
  var todoName: String? = null
  var bundleName: String? = null
  var courseName: String? = null
  var chapterName: String? = null
  var presenterImageUrl: String? = null
  var presenterName: String? = null
  @Deprecated("")
  var chapterIndex = 0
  var updatedTs: Long = 0
}
