/*
 * Holds the grouped-choice selector's checkable root layout, sections view and empty-selection
 * text as final fields, and inflates the item_quiz_grouped_choice_selector layout. The
 * three-argument inflate adds the default binding component and defers to the four-argument form,
 * which passes the caller's parent and attach choice straight to inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.CheckableLinearLayout;
import com.meldenor.school.assignment.ui.views.SectionsView;

import jp.ellanix.android.R;

public abstract class ItemQuizGroupedChoiceSelectorBinding extends ViewDataBinding {
  public final CheckableLinearLayout rootLayout;

  public final SectionsView sectionsView;

  public final TextView selectionEmptyText;

  /**
   * Keeps the views found by the concrete binding; rootLayout is the layout's root, which the
   * subclass takes from slot 0.
   */
  public ItemQuizGroupedChoiceSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckableLinearLayout rootLayout, SectionsView sectionsView,
      TextView selectionEmptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.sectionsView = sectionsView;
    this.selectionEmptyText = selectionEmptyText;
  }

  public static ItemQuizGroupedChoiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuizGroupedChoiceSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemQuizGroupedChoiceSelectorBinding>inflateInternal(inflater, R.layout.item_quiz_grouped_choice_selector, root, attachToRoot, component);
  }
}
