/*
 * Exposes the views of the grouped-choice category HTML item: a label, a container LinearLayout, a
 * FrameLayout, a QuizSectionWebView and the nested binding of its dropdown container. The inflate
 * overloads pass R.layout.item_quiz_grouped_choice_category_html to inflateInternal, the short one
 * with a null component, and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public abstract class ItemQuizGroupedChoiceCategoryHtmlBinding extends ViewDataBinding {
  public final LinearLayout container;

  /**
   * This is a binding object, not a view: reach the container, dropdown and label of that part
   * through its own fields.
   */
  public final ItemQuizGroupedChoiceCategoryDropdownContainerBinding dropdownContainer;

  public final FrameLayout frame;

  public final TextView label;

  public final QuizSectionWebView webView;

  /**
   * Arguments are label, container, dropdownContainer, frame, webView; subclasses must pass them
   * in this order, and each is stored once.
   */
  protected ItemQuizGroupedChoiceCategoryHtmlBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final TextView label,
      final LinearLayout container,
      final ItemQuizGroupedChoiceCategoryDropdownContainerBinding dropdownContainer,
      final FrameLayout frame, final QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.container = container;
    this.dropdownContainer = dropdownContainer;
    this.frame = frame;
    this.webView = webView;
  }

  public static ItemQuizGroupedChoiceCategoryHtmlBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizGroupedChoiceCategoryHtmlBinding inflate(
      final LayoutInflater inflater, final ViewGroup root,
      final boolean attachToRoot, final Object component) {
    return ((ItemQuizGroupedChoiceCategoryHtmlBinding)inflateInternal(inflater, R.layout.item_quiz_grouped_choice_category_html, root, attachToRoot, component));
  }
}
