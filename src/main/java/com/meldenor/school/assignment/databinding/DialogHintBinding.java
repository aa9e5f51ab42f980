/*
 * Base type for the hint dialog binding. It exposes the title, close button, divider, status
 * badge, a content container and a QuizSectionWebView as public final fields, which the concrete
 * subclass fills from the layout. inflate builds the binding for R.layout.dialog_hint.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public abstract class DialogHintBinding extends ViewDataBinding {
  public final TextView btnClose;

  public final LinearLayout content;

  public final View headerDivider;

  public final View statusBadge;

  public final TextView title;

  /**
   * The hint's web view of class QuizSectionWebView; this binding only holds the reference.
   */
  public final QuizSectionWebView webView;

  protected DialogHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, LinearLayout content, View headerDivider, View statusBadge, TextView title,
      QuizSectionWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.content = content;
    this.headerDivider = headerDivider;
    this.statusBadge = statusBadge;
    this.title = title;
    this.webView = webView;
  }

  public static DialogHintBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned view itself.
   */
  public static DialogHintBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogHintBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_hint, root, attachToRoot, component);
  }
}
