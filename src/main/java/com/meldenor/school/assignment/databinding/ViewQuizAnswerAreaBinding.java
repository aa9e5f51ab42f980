/*
 * Exposes the answer area's two views, an InterceptTouchEventFrameLayout and a QuizSectionWebView,
 * as public final fields that the subclass fills once through this constructor after looking them
 * up in the inflated layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.views.InterceptTouchEventFrameLayout;

public abstract class ViewQuizAnswerAreaBinding extends ViewDataBinding {
  public final InterceptTouchEventFrameLayout layout;

  public final QuizSectionWebView webView;

  protected ViewQuizAnswerAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InterceptTouchEventFrameLayout layout, QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.webView = webView;
  }
}
