/*
 * Single-method contract for recording that a lesson chapter was viewed.
 */
package com.meldenor.school.assignment.usecase.study

fun interface StudyCommitLessonViewedUseCase {
    suspend fun commitLessonViewed(
        topicId: String,
        chapterId: String,
    )
}
