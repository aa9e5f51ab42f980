/*
 * Starting lesson state used by LessonViewStateData and by its reset.
 */
package com.meldenor.school.assignment.ui.study

/**
 * Loading with every control off; other fields use their declared defaults.
 */
val defaultState = LessonViewState(
    isLoading = true,
    courseName = "",
    topicName = "",
    startNavigationEnabled = false,
    endNavigationEnabled = false,
    isBookmarked = false,
    toggleBookmarkEnabled = false,
)
