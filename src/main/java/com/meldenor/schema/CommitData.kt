/*
 * Models each student event to be committed as its own subtype, which fixes its CommitAction and
 * packs its fields into a CommitRequest.Params. Callers build a subtype, and the base class then
 * exposes action, studentId and params the same way for every event. Params fields a subtype does
 * not set keep the defaults of Params.
 */
package com.meldenor.schema

/**
 * Being sealed, a when over CommitData can be exhaustive across these six subtypes.
 */
sealed class CommitData(
    val action: CommitAction,
    val studentId: String,
    val params: CommitRequest.Params
) {
    /**
     * Only the user id is carried, and Params is built with no arguments, so all its fields keep
     * their defaults.
     */
    data class Ping(val userId: String) : CommitData(
        action = CommitAction.PING,
        studentId = userId,
        params = CommitRequest.Params()
    )

    /**
     * A null sessionKey is passed into params unchanged.
     */
    data class QuestionAnswered(
        val userId: String,
        val questionId: String,
        val choices: List<UserChoice>,
        val correct: Boolean,
        val sessionKey: String?,
    ) : CommitData(
        CommitAction.QUESTION_ANSWERED,
        userId,
        CommitRequest.Params(
            sessionKey = sessionKey,
            questionId = questionId,
            choices = choices,
            correct = correct
        )
    )

    /**
     * Only params is filtered: for scheduleId "!DUMMY_SCHEDULE_ID", params gets null while the
     * scheduleId property keeps the string, so equals and toString still see it.
     */
    data class TopicAttempted(
        val userId: String,
        val topicId: String,
        val sessionKey: String?,
        val scheduleId: String?,
    ) : CommitData(
        action = CommitAction.TOPIC_ATTEMPTED,
        studentId = userId,
        params = CommitRequest.Params(
            sessionKey = sessionKey,
            // The placeholder schedule id is never sent
            scheduleId = if (scheduleId == "!DUMMY_SCHEDULE_ID") null else scheduleId,
            topicId = topicId
        )
    )

    data class TopicLessonViewed(
        val userId: String,
        val topicId: String,
        val viewedChapterIds: List<String>,
    ) : CommitData(
        action = CommitAction.TOPIC_LESSON_VIEWED,
        studentId = userId,
        params = CommitRequest.Params(
            topicId = topicId,
            viewedChapterIds = viewedChapterIds
        )
    )

    /**
     * Rating and comment are copied as given, with no range check here.
     */
    data class TopicRated(
        val userId: String,
        val rating: Int,
        val comment: String,
        val topicId: String,
    ) : CommitData(
        action = CommitAction.TOPIC_RATED,
        studentId = userId,
        params = CommitRequest.Params(
            topicId = topicId,
            rating = rating,
            comment = comment
        )
    )

    /**
     * chapterId goes into params as videoChapterId, and the position and speed Ints are copied
     * unchanged.
     */
    data class VideoAttempt(
        val userId: String,
        val chapterId: String,
        val videoCurrentPosition: Int,
        val videoPrevPosition: Int,
        val videoStartPosition: Int,
        val videoPlaybackSpeed: Int,
        val trackingReferrer: String?
    ) : CommitData(
        action = CommitAction.VIDEO_ATTEMPT,
        studentId = userId,
        params = CommitRequest.Params(
            videoChapterId = chapterId,
            videoCurrentPosition = videoCurrentPosition,
            videoPrevPosition = videoPrevPosition,
            videoStartPosition = videoStartPosition,
            videoPlaybackSpeed = videoPlaybackSpeed,
            trackingReferrer = trackingReferrer
        )
    )
}
