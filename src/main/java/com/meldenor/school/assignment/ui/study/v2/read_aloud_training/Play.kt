/*
 * View effect that carries the read-aloud training item to play.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

class Play(val readAloudTrainingItem: ReadAloudTrainingItem) : ViewEffect()
