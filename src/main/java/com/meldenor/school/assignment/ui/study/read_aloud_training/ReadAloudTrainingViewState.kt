/*
 * Immutable screen state holding the loading flag, the rows and the current PlaybackRate.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import com.meldenor.school.assignment.ui.media.PlaybackRate

data class ReadAloudTrainingViewState(
    val isLoading: Boolean,
    val readAloudTrainingItemList: List<ReadAloudTrainingItem>,
    val currentSpeed: PlaybackRate,
)
