/*
 * Abstract binding for the date label included in the message rows above; its Impl writes the
 * detail's date into dateText and toggles its visibility.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;

public abstract class ListitemCoachingMessageDateLabelBinding extends ViewDataBinding {

  public final TextView dateText;
  // variables
  protected MessageDetail detail;

  protected ListitemCoachingMessageDateLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
  }

  /**
   * The message-row bindings above call this with their own MessageDetail subtype.
   */
  public abstract void setDetail(MessageDetail detail);

}
