/*
 * Holds typed references to the eleven views of the feedback input layout, including the edit
 * text, the counter, the submit button, spaces and a divider. It inflates that layout with
 * ViewDataBinding.inflateInternal. The class has no binding variables, so callers reach the views
 * only through these final fields, each set once in the constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentFeedbackInputBinding extends ViewDataBinding {
  public final View divider;

  public final Space startSpace;

  public final Space endSpace;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final EditText feedbackEditText;

  public final TextView counterText;

  public final Button submitButton;

  public final TextView errorText;

  public final ImageView iconImage;

  /**
   * Stores each view argument in its field in the order given; the subclass decides which mapped
   * view fills which parameter.
   */
  public FragmentFeedbackInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Space startSpace, Space endSpace, TextView titleText,
      TextView subtitleText, TextView labelText, EditText feedbackEditText, TextView counterText,
      Button submitButton, TextView errorText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.startSpace = startSpace;
    this.endSpace = endSpace;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.feedbackEditText = feedbackEditText;
    this.counterText = counterText;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.iconImage = iconImage;
  }

  /**
   * Inflates with a null parent and attachToRoot false, then passes a null component to the
   * two-argument overload, so the returned root is not yet in any view hierarchy.
   */
  public static FragmentFeedbackInputBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static FragmentFeedbackInputBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_input, null, false, component);
  }
}
