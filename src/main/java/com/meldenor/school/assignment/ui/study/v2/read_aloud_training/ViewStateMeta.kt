/*
 * The starting state is loading, with no items and the playback rate given by
 * Dummy.playbackRate().
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import com.meldenor.school.assignment.lib.Dummy

val initialState: ReadAloudTrainingViewState =
    ReadAloudTrainingViewState(
        isLoading = true,
        readAloudTrainingItemList = emptyList(),
        currentSpeed = Dummy.playbackRate()
    )
