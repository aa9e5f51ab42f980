/*
 * Stateless effect asking to show results; its equality ignores the instance.
 */
package com.meldenor.school.assignment.ui.study

class OpenResult private constructor(): LessonViewEffect() {
    companion object {
        val instance = OpenResult()
    }

    override fun equals(other: Any?) = other is OpenResult
    override fun hashCode() = -858487306
    override fun toString() = "OpenResult"
}
