/*
 * Handles a tap on one answer section and keeps selectedIds in step with the sections' selected
 * states. A question with one correct answer acts as a single choice and is submitted at once. Any
 * other question, or a null one, adds or removes the tapped answer in the set.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.view.View
import com.meldenor.schema.Answer
import com.meldenor.schema.Question
import com.meldenor.school.assignment.lib.shouldIgnoreInput
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.ui.views.SectionsView

class MultiSelectionClickListener(private val view: SectionsView, private val answer: Answer,
                                  private val fragment: QuizFragment,
                                  private val sections: List<SectionsView>,
                                  private val question: Question?,
                                  private val clearOthers: Boolean,
                                  private val selectedIds: MutableSet<String>,
                                  private val data: MultiSelectChoiceData,
                                  private val quiz: TopicQuiz) : View.OnClickListener {
  override fun onClick(v: View) {
    // When shouldIgnoreInput reports true for the fragment's context, the tap changes neither the
    // selection nor the submission.
    if (shouldIgnoreInput(fragment.requireContext())) {
      return
    }
    val hasOneCorrectAnswer = question?.hasOneCorrectAnswer() ?: false
    if (clearOthers && hasOneCorrectAnswer) {
      for (sectionsView in sections) {
        sectionsView.isSelected = false
      }
    }
    if (hasOneCorrectAnswer) {
      selectedIds.clear()
      selectedIds.add(answer.id)
    } else {
      // This reads the state before the flip below. A view that is already selected is being
      // unselected by this tap, so its id leaves the set.
      if (view.isSelected) {
        selectedIds.remove(answer.id)
      } else {
        selectedIds.add(answer.id)
      }
    }
    view.isSelected = !view.isSelected
    // A question with a single correct answer is submitted right away
    if (hasOneCorrectAnswer) {
      fragment.submitChoice(data, quiz, question)
    }
  }
}
