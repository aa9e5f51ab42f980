/*
 * Declares the title and body views of a bot activity report message item and the ActivityReport
 * bound to them. The subclass copies the report's text into the title and its time into the body.
 * It also hands the same report to an included date label.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public abstract class ListitemMessageActivityReportBotBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  /**
   * Last report set. A null report gives both texts null on the next bind.
   */
  @Bindable
  public MessageDetail.ActivityReport mActivityReport;

  public ListitemMessageActivityReportBotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  public abstract void setActivityReport(@Nullable MessageDetail.ActivityReport activityReport);
}
