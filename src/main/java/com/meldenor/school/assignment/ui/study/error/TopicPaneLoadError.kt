/*
 * Maps each lesson-loading error to string resources for the error screen's title, description and
 * button label. ErrorFragment receives the constant by name and picks the button action per
 * constant.
 */
package com.meldenor.school.assignment.ui.study.error

import com.meldenor.school.assignment.R

enum class TopicPaneLoadError(
    val titleResId: Int,
    val descriptionResId: Int,
    val buttonTextResId: Int,
) {
    NETWORK_ERROR(
        R.string.topic_pane_error_network_title,
        R.string.topic_pane_error_network_description,
        R.string.topic_pane_error_button_retry
    ),
    FORBIDDEN_ERROR(
        R.string.topic_pane_error_forbidden_title,
        R.string.topic_pane_error_forbidden_description,
        R.string.topic_pane_error_button_close
    ),
    /**
     * Shares the close label with FORBIDDEN_ERROR, and both finish the activity instead of
     * retrying.
     */
    FORBIDDEN_DURING_TEST_ERROR(
        R.string.error_forbidden_during_test_title,
        R.string.error_forbidden_during_test_description,
        R.string.topic_pane_error_button_close
    ),
    UNKNOWN_ERROR(
        R.string.topic_pane_error_unknown_title,
        R.string.topic_pane_error_unknown_description,
        R.string.topic_pane_error_button_retry
    ),
}
