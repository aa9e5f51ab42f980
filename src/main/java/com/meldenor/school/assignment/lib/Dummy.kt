/*
 * Holds shared empty instances of course, progress and read-aloud item data, plus a default
 * playback rate. Strings are empty, numbers are zero, flags are false, the course id is "-1" and
 * the color is transparent. Each getter returns the same object every time, not a copy.
 */
package com.meldenor.school.assignment.lib

import com.meldenor.school.assignment.core.common.parameter.ColorSource
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingItem
import com.meldenor.school.assignment.ui.views.CourseProgressCircleView
import com.meldenor.school.assignment.ui.views.CourseView

object Dummy {
    /**
     * This is declared before EMPTY_COURSE_DATA because object properties initialize from top to
     * bottom, and that value refers to this one.
     */
    private val EMPTY_PROGRESS_DATA =
        CourseProgressCircleView.Data(
            achievementRate = 0,
            achievementRateColor = ColorSource.Resource(android.R.color.transparent),
            achievementResId = 0,
            courseIconUrl = ""
        )
    private val EMPTY_COURSE_DATA =
        CourseView.Data(
            courseId = "-1",
            title = "",
            description = StringSource.fromRaw(""),
            isBookmarked = false,
            progressData = EMPTY_PROGRESS_DATA
        )
    private val EMPTY_READ_ALOUD_ITEM =
        ReadAloudTrainingItem(
            id = "",
            sentence = "",
            translatedSentence = "",
            contentUrl = "",
            isSelected = false,
            isPlaying = false,
            isExpanded = false
        )
    private val DEFAULT_PLAYBACK_RATE = PlaybackRate.RATE_0

    /**
     * Each read returns the same instance, so every caller shares one object.
     */
    val emptyCourse: CourseView.Data
        get() = EMPTY_COURSE_DATA

    fun getDefaultPlaybackRate(): PlaybackRate {
        return DEFAULT_PLAYBACK_RATE
    }

    fun getEmptyReadAloudItem(): ReadAloudTrainingItem {
        return EMPTY_READ_ALOUD_ITEM
    }
}
