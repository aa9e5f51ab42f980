/*
 * Enumerates commit actions, each carrying a numeric ID; Gson reads and writes them by their
 * snake_case SerializedName strings, not by idNumber.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

/**
 * @property idNumber The numeric ID of the action.
 */
enum class CommitAction(val idNumber: Int) {

    @SerializedName("ping")
    PING(0),

    @SerializedName("question_answered")
    QUESTION_ANSWERED(1),

    @SerializedName("question_reviewed")
    QUESTION_REVIEWED(2),

    @SerializedName("topic_attempted")
    TOPIC_ATTEMPTED(3),

    @SerializedName("topic_lesson_viewed")
    TOPIC_LESSON_VIEWED(4),

    @SerializedName("topic_rated")
    TOPIC_RATED(5),

    /**
     * IDs jump here from 5 to 10.
     */
    @SerializedName("video_attempt")
    VIDEO_ATTEMPT(10),
}
