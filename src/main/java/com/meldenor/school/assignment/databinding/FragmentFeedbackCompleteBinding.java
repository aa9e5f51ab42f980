/*
 * Holds typed references to the feedback-complete layout's button, message text, icon and header
 * text, and loads that layout through ViewDataBinding.inflateInternal. It declares no variables,
 * so it carries nothing beyond the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentFeedbackCompleteBinding extends ViewDataBinding {
  public final Button button;

  public final TextView messageText;

  public final ImageView iconImage;

  public final TextView headerText;

  public FragmentFeedbackCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button, TextView messageText, ImageView iconImage,
      TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.messageText = messageText;
    this.iconImage = iconImage;
    this.headerText = headerText;
  }

  /**
   * Inflates with no parent, attachToRoot false and a null component, so the caller must add the
   * root view to a container itself.
   */
  public static FragmentFeedbackCompleteBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentFeedbackCompleteBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_complete, null, false, component);
  }
}
