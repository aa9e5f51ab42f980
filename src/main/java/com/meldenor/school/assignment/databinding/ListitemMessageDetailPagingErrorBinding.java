/*
 * Holds the three views of an error row for message detail paging: the root ConstraintLayout, a
 * message text and a retry button. The subclass supplies them through the constructor and binds no
 * data to them. Any content or click handling has to be set through these public fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemMessageDetailPagingErrorBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button retryButton;

  protected ListitemMessageDetailPagingErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView messageText, Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.retryButton = retryButton;
  }
}
