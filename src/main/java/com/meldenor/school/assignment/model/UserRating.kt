/*
 * Holds a user's rating and comment on a topic and turns them into a TOPIC_RATED commit carrying
 * rating, comment and topic id; create simply calls the constructor.
 */
package com.meldenor.school.assignment.model

import com.meldenor.schema.Commit

class UserRating(val rating: Int,
                 val comment: String,
                 val topicId: String,
                 val scheduleId: String) {

    fun toCommit(): Commit {
        return Commit.of(Commit.Action.TOPIC_RATED)
            .withRating(rating)
            .withComment(comment)
            .withTopicId(topicId)
    }

    companion object {

        fun create(rating: Int, comment: String, topicId: String, scheduleId: String) =
            UserRating(rating, comment, topicId, scheduleId)
    }
}
