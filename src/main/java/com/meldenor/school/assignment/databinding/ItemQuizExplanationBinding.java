/*
 * Exposes the quiz explanation layout's CardView and QuizSectionWebView as public fields and
 * inflates R.layout.item_quiz_explanation. The short inflate overload delegates with a null
 * component; the long one calls inflateInternal and casts the returned binding to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public abstract class ItemQuizExplanationBinding extends ViewDataBinding {
  public final CardView card;

  public final QuizSectionWebView webView;

  /**
   * The card and web view are both set once here; the root view itself is not a field of this
   * class.
   */
  protected ItemQuizExplanationBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final CardView card,
      final QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.webView = webView;
  }

  public static ItemQuizExplanationBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ItemQuizExplanationBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ((ItemQuizExplanationBinding)inflateInternal(inflater, R.layout.item_quiz_explanation, root, attachToRoot, component));
  }
}
