/*
 * Initial lesson state: loading, empty names, both navigation buttons disabled.
 */
package com.meldenor.school.assignment.ui.study.v2

val defaultState = LessonViewState(
    isLoading = true,
    courseName = "",
    topicName = "",
    startNavigationEnabled = false,
    endNavigationEnabled = false
)
