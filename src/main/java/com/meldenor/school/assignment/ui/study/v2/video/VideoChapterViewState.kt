/*
 * Immutable view state that holds the section shown on the video chapter screen.
 */
package com.meldenor.school.assignment.ui.study.v2.video

import com.meldenor.schema.Section

data class VideoChapterViewState(val section: Section) {
    fun withSection(section: Section): VideoChapterViewState {
        return VideoChapterViewState(section)
    }
}
