/*
 * Applies commit responses to one lesson and to the matching video chapter usages, changing the
 * passed Usage and TopicUsage in place. applyCommits looks up the lesson once. Then, for each
 * commit in list order, it sets the lesson's viewed flag and copies any watched-seconds and
 * duration values onto every chapter usage whose chapterId matches.
 */
package com.meldenor.school.assignment.aso

import com.meldenor.schema.CommitResponse
import com.meldenor.schema.LessonUsage
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage

/**
 * Implementation of [CommitHandler]
 */
internal class CommitHandlerImpl : CommitHandler {
    override fun applyCommits(
            commits: List<CommitResponse>,
            lessonIndex: Int,
            chapterId: String,
            topicUsage: TopicUsage,
            usage: Usage
    ) {
        // An out-of-range index or a null lessons list returns before any commit is applied, so
        // topicUsage is left untouched as well.
        val currentLesson: LessonUsage = usage.lessons?.getOrNull(lessonIndex) ?: return
        for (commit in commits) {
            applyWatchedFlag(commit, currentLesson)
            applyChapterUsage(commit, topicUsage, chapterId)
        }
    }

    private fun applyChapterUsage(
            commit: CommitResponse, topicUsage: TopicUsage, chapterId: String
    ) {
        // A later commit overwrites the values from an earlier one, while a null field keeps the
        // previous value.
        topicUsage.videoChapterUsages.filter { it.chapterId == chapterId }.forEach {
            val uniqCommit = commit.params.videoTotalSecondsWatchedUniq
            if ( uniqCommit != null) {
                it.videoTotalSecondsWatchedUniq = uniqCommit.toInt()
                topicUsage.setChapterUsage(it)
            }
            val videoTotalDurationCommit = commit.params.videoTotalDuration
            if ( videoTotalDurationCommit != null) {
                it.videoTotalDuration = videoTotalDurationCommit.toInt()
                topicUsage.setChapterUsage(it)
            }
        }

    }

    private fun applyWatchedFlag(
            commit: CommitResponse, currentLesson: LessonUsage
    ) {
        // Only true sets viewed, so a later false or null never clears it.
        if (commit.params.watched == true) {
            currentLesson.viewed = true
        }
    }
}
