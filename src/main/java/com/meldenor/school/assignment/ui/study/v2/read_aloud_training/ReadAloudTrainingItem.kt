/*
 * Holds one sentence row: its text, optional translation, audio URL, and selection, playing and
 * expanded flags.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

data class ReadAloudTrainingItem(
    val id: String,
    val sentence: String,
    val translatedSentence: String?,
    val contentUrl: String,
    val isSelected: Boolean,
    val isPlaying: Boolean,
    val isExpanded: Boolean
)
