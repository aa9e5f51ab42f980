/*
 * Builds the record sent for one learner action. from() copies the action, params and student id
 * out of a CommitData and adds a fresh random UUID and the current time in whole seconds. Params
 * holds optional fields that are all null by default, so each action sets only the ones it needs.
 */
package com.meldenor.schema

import java.util.UUID

data class CommitRequest(
    val uuid: String,
    val action: CommitAction,
    val actionTs: Long,
    val params: Params,
    val studentId: String
) {
    companion object {
        /**
         * Each call makes a new random uuid. actionTs is epoch milliseconds divided by 1000 with
         * integer truncation, so 12999 ms becomes 12.
         */
        fun from(commitData: CommitData): CommitRequest {
            return CommitRequest(
                UUID.randomUUID().toString(),
                commitData.action,
                System.currentTimeMillis() / 1000,
                commitData.params,
                commitData.studentId
            )
        }
    }

    data class Params(
        val sessionKey: String? = null,
        val scheduleId: String? = null,
        val topicId: String? = null,
        val questionId: String? = null,
        val choices: List<UserChoice>? = null,
        val correct: Boolean? = null,
        val viewedChapterIds: List<String>? = null,
        val rating: Int? = null,
        val comment: String? = null,
        val videoChapterId: String? = null,
        val videoCurrentPosition: Int? = null,
        val videoPrevPosition: Int? = null,
        val videoStartPosition: Int? = null,
        val videoPlaybackSpeed: Int? = null,
        val trackingReferrer: String? = null
    )
}
