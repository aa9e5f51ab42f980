/*
 * Holds the three views of the grouped-choice category dropdown container layout: a
 * ConstraintLayout container, a QuizAnswerGroupedChoiceDropdownView and a TextView label. Unlike
 * the other bindings here it declares no inflate methods, only the protected constructor that a
 * subclass calls with views it has already found.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.study.quiz.groupedchoice.QuizAnswerGroupedChoiceDropdownView;

public abstract class ItemQuizGroupedChoiceCategoryDropdownContainerBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final QuizAnswerGroupedChoiceDropdownView dropdown;

  public final TextView label;

  protected ItemQuizGroupedChoiceCategoryDropdownContainerBinding(
      final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ConstraintLayout container,
      final QuizAnswerGroupedChoiceDropdownView dropdown, final TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.dropdown = dropdown;
    this.label = label;
  }
}
