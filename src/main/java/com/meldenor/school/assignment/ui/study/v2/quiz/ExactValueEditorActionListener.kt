/*
 * Submits the typed exact-value answer when the keyboard's send action fires, passing the stored
 * question, choice data and quiz to the fragment's submitChoice.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.widget.TextView
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import com.meldenor.schema.Question
import com.meldenor.school.assignment.lib.TopicQuiz

class ExactValueEditorActionListener(private val question: Question?, private val data: ExactValueChoiceData,
                                     private val quiz: TopicQuiz,
                                     private val fragment: QuizFragment) :
    TextView.OnEditorActionListener {
  override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
    if (actionId == EditorInfo.IME_ACTION_SEND) {
      fragment.submitChoice(data, quiz, question)
      // Returning true marks the send action as handled. Any other action id returns false, so the
      // default handling still runs.
      return true
    }
    return false
  }

}
