/*
 * Lists the two news tabs, each tied to a string resource for its title.
 */
package com.meldenor.school.assignment.students.dashboard.news

import androidx.annotation.StringRes
import com.meldenor.school.assignment.students.dashboard.R

enum class NewsTab(@StringRes val titleRes: Int) {
    FROM_ELLANIX(R.string.news_tab_from_ellanix),
    FROM_UNIVERSITY(R.string.news_tab_from_university),
}
