/*
 * View effect carrying the ReadAloudTrainingItem that playback should use.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

class Play(val readAloudTrainingItem: ReadAloudTrainingItem) : ViewEffect()
