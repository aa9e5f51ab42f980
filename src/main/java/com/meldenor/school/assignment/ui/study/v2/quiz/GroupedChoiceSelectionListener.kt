/*
 * Stores a dropdown pick for one answer category in the fragment's view model. It enables the
 * answer button once the map holds as many entries as the question has categories.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.schema.AnswerCategory
import com.meldenor.schema.Question

class GroupedChoiceSelectionListener(
    private val category: AnswerCategory,
    private val fragment: QuizFragment,
    private val question: Question?
) : (@ParameterName("item") GroupedChoiceDropdownView.DropDownItem) -> Unit {

  override operator fun invoke(item: GroupedChoiceDropdownView.DropDownItem) {
    // The map is keyed by category id, so picking again in the same category replaces the value
    // instead of adding an entry.
    fragment.getViewModelOf().answerMap[category.id] = item.id
    // The answer button is enabled once every category has a selection
    question?.answerCategories?.let { answerCategories ->
      if (answerCategories.size == fragment.getViewModelOf().answerMap.size) {
        fragment.getBinding().answerB.isEnabled = true
      }
    }
  }
}
