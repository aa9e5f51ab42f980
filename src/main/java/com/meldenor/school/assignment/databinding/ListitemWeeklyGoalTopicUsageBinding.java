/*
 * Base class for a topic-usage list row: it holds four text views and the item model. The concrete
 * subclass implements setModel and fills the views from the model.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.uimodel.WeeklyGoalTopicUsageItemUiModel;

public abstract class ListitemWeeklyGoalTopicUsageBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  /**
   * Last model passed to setModel; it may be null. A subclass reads it while binding.
   */
  protected WeeklyGoalTopicUsageItemUiModel model;

  protected ListitemWeeklyGoalTopicUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView countText, TextView labelText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.countText = countText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  public abstract void setModel(@Nullable WeeklyGoalTopicUsageItemUiModel model);
}
