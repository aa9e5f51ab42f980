/*
 * Immutable screen state holding the displayed section and the user's paid flag.
 */
package com.meldenor.school.assignment.ui.study.video

import com.meldenor.schema.Section

data class VideoChapterViewState(val section: Section, val userPaid: Boolean)
