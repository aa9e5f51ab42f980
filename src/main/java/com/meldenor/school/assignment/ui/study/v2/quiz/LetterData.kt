/*
 * One character cell of a dictation answer: the expected letter plus mutable input, focus, result
 * and failure flags, from which the cell's background drawable and text color are derived. Cells
 * that are not answer targets start with userInput equal to their letter.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import jp.ellanix.android.R

data class LetterData(
  val letter: String,
  var isAnswerTarget: Boolean, // ユーザーが入力する文字か
  val isAlphabet: Boolean, // アルファベットかアルファベット以外の解答か
  var isResult: Boolean = false,
  var userInput: String? = if (isAnswerTarget) null else letter,
  var isFocused: Boolean = false,
  var isFailed: Boolean = false, // 正解できていないか
) {
  val backgroundState: BackgroundState
    get() = when {
      // The first matching rule wins; e.g. a focused alphabet cell holding a wrong letter in
      // result mode that is not failed still shows RESULT_CORRECT.
      isResult && isAlphabet && !isFailed -> BackgroundState.RESULT_CORRECT
      isFocused && isUserInputIncorrect -> BackgroundState.ALERT
      // A non-alphabet cell with input gets EMPTY, which has no drawable.
      userInput != null && !isAlphabet -> BackgroundState.EMPTY
      else -> BackgroundState.DEFAULT
    }

  val textState: TextState
    get() = when {
      isResult && isAlphabet && !isFailed -> TextState.RESULT_CORRECT
      // A failed alphabet cell is red whether or not results are shown.
      isAlphabet && isFailed -> TextState.ALERT
      else -> TextState.DEFAULT
    }

  // ユーザーの入力とletter(正解)で異なる場合はtrue
  val isUserInputIncorrect: Boolean
    get() = userInput != null && userInput != letter

  enum class BackgroundState(@DrawableRes val resId: Int?) {
    DEFAULT(R.drawable.bg_dictation_input_box),
    ALERT(R.drawable.bg_dictation_input_box_wrong),
    RESULT_CORRECT(R.drawable.bg_dictation_input_box_correct),
    /**
     * A null resId means the cell draws no background.
     */
    EMPTY(null),
  }

  enum class TextState(@ColorRes val colorRes: Int) {
    DEFAULT(R.color.gray_plus_2),
    ALERT(R.color.danger),
    RESULT_CORRECT(R.color.white),
  }
}
