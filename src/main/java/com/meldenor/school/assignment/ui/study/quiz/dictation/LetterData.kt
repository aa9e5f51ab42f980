/*
 * Describes one letter cell of a dictation: its expected letter, the user's input and its flags,
 * mapped to text colour and background resources. The when branches are checked in order, so a
 * correct result outranks an alert.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldenor.school.assignment.R

data class LetterData constructor(
    val letter: String,
    val isAnswerTarget: Boolean,
    val isAlphabet: Boolean,
    var isResult: Boolean = false,
    var userInput: String? = if (isAnswerTarget) null else letter,
    var isFocused: Boolean = false,
    var isFailed: Boolean = false
) {
    /**
     * Case-sensitive, so input "A" for letter "a" counts as wrong here.
     */
    fun hasWrongInput(): Boolean = userInput != null && (userInput != letter)

    val textState: TextState
        get() = when {
            isResult && isAlphabet && !isFailed -> TextState.RESULT_CORRECT
            isAlphabet && isFailed -> TextState.ALERT
            else -> TextState.DEFAULT
        }

    val backgroundState: BackgroundState
        get() = when {
            isResult && isAlphabet && !isFailed -> BackgroundState.RESULT_CORRECT
            // Example: a focused target with input "x" for letter "a" gets the alert background.
            isFocused && hasWrongInput() -> BackgroundState.ALERT
            // EMPTY has a null resource, so such filled non-alphabet cells get no background
            // drawable.
            userInput != null && !isAlphabet -> BackgroundState.EMPTY
            else -> BackgroundState.DEFAULT
        }

    enum class TextState(@ColorRes val resId: Int) {
        DEFAULT(R.color.dictation_letter_text_default), ALERT(R.color.dictation_letter_text_alert), RESULT_CORRECT(R.color.dictation_letter_text_correct)
    }

    enum class BackgroundState(@DrawableRes val resId: Int?) {
        DEFAULT(R.drawable.bg_dictation_letter_default), ALERT(R.drawable.bg_dictation_letter_alert),
        RESULT_CORRECT(R.drawable.bg_dictation_letter_correct), EMPTY(null)
    }
}
