package com.meldenor.learn.model.converter

import com.meldenor.learn.model.QCommit
import com.meldenor.schema.CommitRequest

object QCommitConverter {
    @JvmStatic
    fun fromJson(json: String?): CommitRequest? = learnGson.fromJson(json, CommitRequest::class.java)

    /**
     * The action is stored as its idNumber, and the session key as its own column.
     */
    @JvmStatic
    fun convert(commit: CommitRequest): QCommit = QCommit(
        0,
        commit.uuid,
        commit.action.idNumber,
        commit.params.sessionKey,
        commit.studentId,
        learnGson.toJson(commit)
    )
}
