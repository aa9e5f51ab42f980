/*
 * Adds a chapter id to the viewed list of one lesson in a topic's stored usage and saves it. It
 * awaits clearTopicUsage before reading with getTopicUsage, checks lessonIndex against the lesson
 * list, and saves only when the chapter id is new.
 */
package com.meldenor.school.assignment.usecase.study

import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import timber.log.Timber

class StudyUpdateViewedChapterUseCaseImpl(
    private val topicUsageRepository: TopicUsageRepository,
) : StudyUpdateViewedChapterUseCase {
    override suspend fun updateViewedChapter(
        topicId: String,
        chapterId: String,
        scheduleId: String,
        lessonIndex: Int,
    ) {
        topicUsageRepository.clearTopicUsage(topicId, scheduleId).await()
        val topicUsage = topicUsageRepository.getTopicUsage(topicId, scheduleId)

        // If no usage or no lesson usage list is found, the block is skipped and nothing is saved.
        topicUsage?.lessonUsages?.apply {
            if (lessonIndex < 0) {
                Timber.e("ChapterViewModel.lessonIndex is not initialized.")
                return
            }
            // Example: with 3 lesson usages, index 3 fails here and is reported with the
            // serialized usage rather than thrown.
            if (lessonIndex >= size) {
                val serializedData = JsonUtil.defaultGson.toJson(topicUsage)
                Crashlytics.log(serializedData)
                Crashlytics.logException(
                    IllegalStateException("Invalid LessonUsage found. See https://tracker.example/issues/6830 for more details."),
                )
                return
            }
            val viewedChapterIds = get(lessonIndex).viewedChapterIds

            // nothing to change
            if (viewedChapterIds.contains(chapterId)) {
                return
            }
            // This changes the list inside topicUsage in place, and the save below persists that
            // same object.
            viewedChapterIds.add(chapterId)
            // The usage's LiveData is set on the main thread; callers run this on IO.
            withContext(Dispatchers.Main) { topicUsageRepository.saveTopicUsage(topicUsage) }
        }
    }
}
