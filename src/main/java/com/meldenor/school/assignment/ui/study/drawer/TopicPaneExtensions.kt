/*
 * Extension helpers for a study drawer. They size the drawer from display metrics, build an empty
 * Usage for a Topic, and derive a Chapter's labels, video ID, viewing status and duration text
 * from its first section. None keep state.
 */
package com.meldenor.school.assignment.ui.study.drawer

import android.app.Activity
import android.content.Context
import com.meldenor.schema.Chapter
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.VideoProviderType
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.lib.isNotNull

/**
 * Screen width minus dimension g, capped at dimension h; e.g. 1080 minus 168 gives 912, which is
 * kept if h is 960.
 */
internal fun Activity.getDrawerWidth(): Int {
    val resources = resources
    return minOf(
        resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.g),
        resources.getDimensionPixelSize(R.dimen.h)
    )
}

internal fun Topic.createUsage(): Usage {
    // There is one null score per question, so index i matches question i. Zero questions gives an
    // empty list.
    val initialScores = ArrayList<Boolean?>(numberOfQuestions).apply {
        repeat(numberOfQuestions) {
            add(null)
        }
    }

    return Usage().apply {
        status = Usage.Status.NOT_STARTED
        topicId = this@createUsage.id
        scheduleId = this@createUsage.scheduleId
        attemptsCount = 0
        scores = initialScores
    }
}

/**
 * Returns null when there are no sections, the first section has no content, or its type is not
 * Brightcove.
 */
internal fun Chapter.getBrightcoveVideoId(): String? = sections
    .getOrNull(0)
    ?.sectionContent
    ?.takeIf { VideoProviderType.fromString(it.videoType) == VideoProviderType.BRIGHTCOVE }
    ?.videoId

internal fun Chapter.getChapterLabel(context: Context): String =
    label?.takeIf { it.isNotBlank() } ?: context.getString(R.string.Z3)

internal fun Chapter.getChapterFallbackLabel(context: Context): String =
    label?.takeIf { it.isNotBlank() } ?: context.getString(R.string.C5)

internal fun Chapter.getVideoStudyStatus(
    topicUsage: TopicUsage,
    usage: Usage,
    lessonIndex: Int,
): VideoStudyStatus {
    val currentLessonUsage = usage.lessons?.getOrNull(lessonIndex)
    // A viewed lesson overrides chapter progress. An out-of-range lessonIndex yields null and
    // falls through.
    if (currentLessonUsage?.viewed == true) return VideoStudyStatus(StudyStatus.COMPLETE)

    val chapterUsage = topicUsage.getChapterUsage(id)
    return if (chapterUsage.isNotNull()) {
        // Truncated: 90 unique seconds of 600 gives 15.
        val percentage = (
            (chapterUsage.videoTotalSecondsWatchedUniq.toFloat() / chapterUsage.videoTotalDuration) * 100
        ).toInt()
        VideoStudyStatus(StudyStatus.IN_PROGRESS, percentage)
    } else {
        VideoStudyStatus(StudyStatus.NOT_STARTED)
    }
}

internal fun Chapter.formatVideoDuration(context: Context): String {
    // 3725 seconds splits into 1 h, 2 min and 5 s, and uses the hours format.
    val totalSeconds = sections.getOrNull(0)?.sectionContent?.durationSeconds ?: 0
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return if (hours > 0) {
        context.getString(R.string.g6, hours, minutes, seconds)
    } else {
        context.getString(R.string.h6, minutes, seconds)
    }
}
