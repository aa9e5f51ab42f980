package com.meldenor.school.assignment.ui.study.read_aloud_training

import com.meldenor.school.assignment.lib.Dummy

/**
 * Built once; getLoadingViewState returns this same instance on every call.
 */
private val loadingViewState =
    ReadAloudTrainingViewState(
        isLoading = true,
        emptyList(),
        Dummy.getDefaultPlaybackRate(),
    )

/**
 * Contains the ViewState for the loading display
 */
fun getLoadingViewState() = loadingViewState
