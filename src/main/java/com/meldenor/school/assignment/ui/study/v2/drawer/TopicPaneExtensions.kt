/*
 * Extension helpers for the lessons drawer that size the drawer to the screen, build empty usage
 * records for a topic, and derive a chapter's title, subtitle, video id and video study status.
 * Each function reads only its receiver and arguments and keeps no shared state.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import android.app.Activity
import android.content.Context
import com.meldenor.schema.Chapter
import com.meldenor.schema.Topic
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.VideoProviderType
import com.meldenor.school.assignment.lib.isInProgress

import java.util.ArrayList
import java.util.Collections

import jp.ellanix.android.R

import kotlin.math.min

/**
 * The drawer takes the screen width minus the gap, capped at the maximum width; for example, a
 * 1080 px screen with a 56 px gap and a 900 px maximum gives min(1024, 900) = 900.
 */
fun Activity.calculateDrawerWidth() =
    resources.let {
        min(
            it.displayMetrics.widthPixels - it.getDimensionPixelSize(R.dimen.lessons_drawer_gap),
            it.getDimensionPixelSize(R.dimen.lessons_drawer_max_width)
        )
    }

fun Topic.createNewUsage() = Usage().apply {
    status = Usage.Status.NOT_STARTED
    topicId = this@createNewUsage.id
    scheduleId = this@createNewUsage.scheduleId
    attemptsCount = 0
    // Scores hold one null slot per question, so each question index exists before any answer;
    // zero questions gives an empty list.
    scores = ArrayList(Collections.nCopies(this@createNewUsage.numberOfQuestions, null))
}

fun Topic.createTopicUsage() = TopicUsage().apply {
    topic = this@createTopicUsage
    topicId = id
    scheduleId = this@createTopicUsage.scheduleId
}

fun Chapter.getVideoId() =
    sections
        ?.getOrNull(0)
        ?.sectionContent
        ?.let { sectionContent ->
            val videoProviderType = VideoProviderType.fromString(sectionContent.videoType)
            // Only Brightcove content yields an id; other providers, or a missing first section or
            // content, give null.
            if (videoProviderType == VideoProviderType.BRIGHTCOVE) {
                sectionContent.videoId
            } else null
        }

/**
 * A null or blank label falls back to the default string resource.
 */
fun Chapter.ratTitle(context: Context) =
    label
        ?.takeIf { !it.isBlank() }
        ?: context.getString(R.string.rat_chapter_item_default_title)

fun Chapter.textTitle(context: Context) =
    label
        ?.takeIf { !it.isBlank() }
        ?: context.getString(R.string.text_chapter_item_default_title)

/**
 * A viewed lesson at videoChapterIndex wins as COMPLETE; an unviewed or missing lesson defers to
 * the chapter usage.
 */
fun Chapter.videoStudyStatus(topicUsage: TopicUsage, usage: Usage, videoChapterIndex: Int): VideoStudyStatus =
    usage.lessons
        ?.getOrNull(videoChapterIndex)
        ?.let { if (it.viewed) VideoStudyStatus(StudyStatus.COMPLETE) else null }
        ?: run {
            val chapterUsage = topicUsage.getChapterUsage(id)
            // Progress is the percentage of unique seconds watched, for example 90 of 360 seconds
            // gives 25.
            if (chapterUsage.isInProgress()) VideoStudyStatus(
                status = StudyStatus.IN_PROGRESS,
                progress = (chapterUsage.videoTotalSecondsWatchedUniq.toFloat() / chapterUsage.videoTotalDuration * 100).toInt()
            )
            else VideoStudyStatus(StudyStatus.NOT_STARTED)
        }

fun Chapter.videoSubtitle(context: Context) =
    (sections.getOrNull(0)?.sectionContent?.durationSeconds ?: 0).let {
        context.getString(
            R.string.video_chapter_item_subtitle_format,
            it / 60, // Minutes
            it % 60 // Seconds
        )
    }
