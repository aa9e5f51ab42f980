/*
 * Gives typed access to the quiz category selection layout's views: a container LinearLayout, an
 * icon ImageView and a QuizSectionWebView. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.item_quiz_category_selection and cast the result
 * to this type.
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

public abstract class ItemQuizCategorySelectionBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final ImageView icon;

  public final QuizSectionWebView webView;

  /**
   * The argument order is icon, container, webView, which differs from the field order above;
   * subclasses must pass the views in this order.
   */
  protected ItemQuizCategorySelectionBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final ImageView icon,
      final LinearLayout container, final QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.container = container;
    this.webView = webView;
  }

  public static ItemQuizCategorySelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizCategorySelectionBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ((ItemQuizCategorySelectionBinding)inflateInternal(inflater, R.layout.item_quiz_category_selection, root, attachToRoot, component));
  }
}
