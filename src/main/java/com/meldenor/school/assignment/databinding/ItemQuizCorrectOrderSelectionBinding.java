/*
 * Exposes the views of the correct-order selection item layout, a container LinearLayout, an icon
 * ImageView and a QuizSectionWebView, as public final fields. The short inflate overload passes a
 * null component to the long one, which hands R.layout.item_quiz_correct_order_selection to
 * inflateInternal and casts the returned binding to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public abstract class ItemQuizCorrectOrderSelectionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  public final QuizSectionWebView webView;

  /**
   * Fields are filled from the arguments once here and never reassigned, so the views are fixed
   * for the binding's lifetime.
   */
  protected ItemQuizCorrectOrderSelectionBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView icon,
      final LinearLayout container, final QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.webView = webView;
  }

  public static ItemQuizCorrectOrderSelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizCorrectOrderSelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ((ItemQuizCorrectOrderSelectionBinding)inflateInternal(inflater, R.layout.item_quiz_correct_order_selection, root, attachToRoot, component));
  }
}
