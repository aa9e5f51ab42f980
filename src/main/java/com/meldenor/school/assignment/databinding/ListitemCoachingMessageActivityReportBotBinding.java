/*
 * Abstract binding for the activity-report row: exposes two TextViews and holds the report
 * variable that the Impl subclass writes into them.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;

public abstract class ListitemCoachingMessageActivityReportBotBinding extends ViewDataBinding {

  public final TextView firstText;

  public final TextView secondText;
  // variables
  protected MessageDetail.ActivityReport report;

  protected ListitemCoachingMessageActivityReportBotBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * Implemented by the subclass to store the report, mark it dirty and schedule a rebind.
   */
  public abstract void setReport(MessageDetail.ActivityReport report);

}
