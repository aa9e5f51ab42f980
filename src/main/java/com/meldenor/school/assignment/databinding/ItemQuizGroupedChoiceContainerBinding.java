/*
 * Holds the grouped-choice container's root ConstraintLayout, dropdown view and title text as
 * final fields, and inflates the item_quiz_grouped_choice_container layout. Both inflate methods
 * create the layout detached: no parent is passed and attachToRoot is false.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.study.v2.quiz.GroupedChoiceDropdownView;

import jp.ellanix.android.R;

public abstract class ItemQuizGroupedChoiceContainerBinding extends ViewDataBinding {
  public final GroupedChoiceDropdownView groupedChoiceDropdownView;

  public final TextView groupedChoicesTitle;

  public final ConstraintLayout rootLayout;

  public ItemQuizGroupedChoiceContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      GroupedChoiceDropdownView groupedChoiceDropdownView, TextView groupedChoicesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.groupedChoiceDropdownView = groupedChoiceDropdownView;
    this.groupedChoicesTitle = groupedChoicesTitle;
  }

  public static ItemQuizGroupedChoiceContainerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizGroupedChoiceContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent the caller must add the returned root view to a container itself; the
    // one-argument form only adds the default binding component.
    return ViewDataBinding.<ItemQuizGroupedChoiceContainerBinding>inflateInternal(inflater, R.layout.item_quiz_grouped_choice_container, null, false, component);
  }
}
