/*
 * Declares the typed handle for the weekly-goal dialog layout. It exposes the two number pickers
 * as final fields and keeps a nullable loading flag for the generated subclass to read when it
 * binds. Callers get an instance through the inflate overloads, which pass the layout resource to
 * the data-binding runtime and cast the result back to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class DialogWeeklyGoalSettingBinding extends ViewDataBinding {
  public final NumberPicker hoursPicker;

  public final NumberPicker minutesPicker;

  /**
   * Boxed, so it can be null; the implementation unboxes null as false.
   */
  protected Boolean loading;

  protected DialogWeeklyGoalSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hoursPicker, NumberPicker minutesPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
  }

  public static DialogWeeklyGoalSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogWeeklyGoalSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only if the runtime maps this layout resource to a subclass of this type.
    return (DialogWeeklyGoalSettingBinding)inflateInternal(inflater, R.layout.dialog_weekly_goal_setting, root, attachToRoot, component);
  }
}
