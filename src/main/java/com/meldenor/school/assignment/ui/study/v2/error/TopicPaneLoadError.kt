/*
 * Lists the ways loading a topic can fail, each carrying string resources for the error screen's
 * title, description and button label.
 */
package com.meldenor.school.assignment.ui.study.v2.error

import androidx.annotation.StringRes
import jp.ellanix.android.R

enum class TopicPaneLoadError(
    @StringRes val titleResId: Int,
    @StringRes val descriptionResId: Int,
    @StringRes val buttonTextResId: Int,
) {
    /**
     * Shares the retry label with UNKNOWN_ERROR, because ErrorFragment reloads for both.
     */
    NETWORK_ERROR(
        titleResId = R.string.topic_load_network_error_title,
        descriptionResId = R.string.topic_load_network_error_description,
        buttonTextResId = R.string.topic_load_error_button_retry,
    ),
    /**
     * Uses the close label because ErrorFragment finishes the activity in this case.
     */
    FORBIDDEN_ERROR(
        titleResId = R.string.topic_load_forbidden_error_title,
        descriptionResId = R.string.topic_load_forbidden_error_description,
        buttonTextResId = R.string.topic_load_error_button_close,
    ),
    UNKNOWN_ERROR(
        titleResId = R.string.topic_load_unknown_error_title,
        descriptionResId = R.string.topic_load_unknown_error_description,
        buttonTextResId = R.string.topic_load_error_button_retry,
    )
}
