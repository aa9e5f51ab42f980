/*
 * Records that the user viewed one lesson chapter by building a TopicLessonViewed commit and
 * handing it to the pusher. The user id is fixed at construction, while the topic and chapter come
 * with each call.
 */
package com.meldenor.school.assignment.usecase.study

import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.commit.CommitPusher

class StudyCommitLessonViewedUseCaseImpl(
    private val userId: String,
    private val commitPusher: CommitPusher,
) : StudyCommitLessonViewedUseCase {
    override suspend fun commitLessonViewed(
        topicId: String,
        chapterId: String,
    ) {
        // Each call sends one commit, with the chapter id as the only entry of viewedChapterIds.
        val topicLessonViewed = CommitData.TopicLessonViewed(
            userId = userId,
            topicId = topicId,
            viewedChapterIds = listOf(chapterId),
        )
        val request = CommitRequest.from(topicLessonViewed)
        // The method returns nothing, so a caller gets no confirmation from it.
        commitPusher.addCommitAsync(request)
    }
}
