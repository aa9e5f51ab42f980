/*
 * Single-method contract for marking a chapter viewed within one lesson's usage.
 */
package com.meldenor.school.assignment.usecase.study

fun interface StudyUpdateViewedChapterUseCase {
    suspend fun updateViewedChapter(
        topicId: String,
        chapterId: String,
        scheduleId: String,
        lessonIndex: Int,
    )
}
