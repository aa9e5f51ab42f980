/*
 * Base class for a this-week tab label: it holds a title and a count text view and a badge model
 * that subclasses fill through setModel.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel;

public abstract class TodoThisWeekTabBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  protected CoachingThisWeekBadgeUiModel model;

  protected TodoThisWeekTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.countText = countText;
  }

  /**
   * Returns the last model given to setModel, or null if none was set.
   */
  @Nullable
  public CoachingThisWeekBadgeUiModel getModel() {
    return model;
  }

  /**
   * The implementing subclass stores the model and schedules a rebind that updates the two text
   * views.
   */
  public abstract void setModel(@Nullable CoachingThisWeekBadgeUiModel model);
}
