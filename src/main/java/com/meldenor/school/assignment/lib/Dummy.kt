package com.meldenor.school.assignment.lib

import com.meldenor.school.assignment.core.common.parameter.ColorSource
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingItem
import com.meldenor.school.assignment.ui.views.CourseProgressCircleView
import com.meldenor.school.assignment.ui.views.CourseView

object Dummy {
    private val EMPTY_PROGRESS_DATA =
        CourseProgressCircleView.Data(
            progressValue = 0,
            progressColor = ColorSource.Resource(android.R.color.transparent),
            percentage = 0,
            url = ""
        )
    private val EMPTY_COURSE_DATA =
        CourseView.Data(
            id = "-1",
            iconUrl = "",
            titleSource = StringSource.fromString(""),
            isBadge = false,
            progressBarData = EMPTY_PROGRESS_DATA
        )
    private val EMPTY_READ_ALOUD_ITEM =
        ReadAloudTrainingItem(
            id = "",
            text = "",
            translatedText = "",
            audioUrl = "",
            shouldPlay = false,
            isCompleted = false,
            preShow = false
        )
    private val DEFAULT_PLAYBACK_RATE = PlaybackRate.RATE_0

    fun getEmptyCourse(): CourseView.Data {
        return EMPTY_COURSE_DATA
    }

    fun getDefaultPlaybackRate(): PlaybackRate {
        return DEFAULT_PLAYBACK_RATE
    }

    fun getEmptyReadAloudItem(): ReadAloudTrainingItem {
        return EMPTY_READ_ALOUD_ITEM
    }
}
