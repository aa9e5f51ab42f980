/*
 * Abstract binding for the error row: exposes messageText and holds the MessageDetail.Error that
 * the Impl subclass binds.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;

public abstract class ListitemCoachingMessageErrorBinding extends ViewDataBinding {

  public final TextView messageText;
  // variables
  protected MessageDetail.Error error;

  protected ListitemCoachingMessageErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  /**
   * Implemented by the subclass to store the error, mark it dirty and request a rebind.
   */
  public abstract void setError(MessageDetail.Error error);

}
