/*
 * Immutable row model for one sentence; data-class equality over all seven fields drives the
 * adapter's content diff.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

data class ReadAloudTrainingItem(
    val id: String,
    val sentence: String,
    val translatedSentence: String?,
    val contentUrl: String,
    val isSelected: Boolean,
    val isPlaying: Boolean,
    val isExpanded: Boolean,
)
