package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import com.meldenor.school.assignment.ui.media.PlaybackRate

/**
 * One snapshot of the screen: the loading flag, the rows to show and the selected playback rate.
 */
data class ReadAloudTrainingViewState(
    val isLoading: Boolean,
    val readAloudTrainingItemList: List<ReadAloudTrainingItem>,
    val currentSpeed: PlaybackRate,
)
