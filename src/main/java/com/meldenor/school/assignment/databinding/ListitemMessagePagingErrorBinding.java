/*
 * Holds the three views of an error row for message paging: the root ConstraintLayout, a message
 * text and a MaterialButton for retrying. The subclass supplies them through the constructor and
 * binds no data to them. Any content or click handling has to be set through these public fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ListitemMessagePagingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton retryButton;

  protected ListitemMessagePagingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView messageText,
      MaterialButton retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }
}
