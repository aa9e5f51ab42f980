/*
 * Binds the v_weekly_goal_time layout: an hour TextView, a separator view and a minutes TextView,
 * fed by three nullable bindable values. Callers set hour, minutes and separator visibility
 * through the abstract setters. The subclass flags each change and later writes the texts and the
 * separator's visibility together. Getters return the stored values, not what the views currently
 * show.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class VWeeklyGoalTimeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView hourText;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final android.widget.TextView minutesText;

  /**
   * Null is accepted and ends up as empty hour text.
   */
  @Bindable
  protected java.lang.Long mWeeklyGoalHour;

  @Bindable
  protected java.lang.Long mWeeklyGoalMinutes;

  /**
   * Null counts as false, which makes the subclass hide the separator with GONE.
   */
  @Bindable
  protected java.lang.Boolean mWeeklySeparatorVisivility;

  /**
   * The three views arrive in the order of array slots 1 to 3 mapped by the subclass.
   */
  protected VWeeklyGoalTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView hourText,
      android.view.View separatorView,
      android.widget.TextView minutesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourText = hourText;
    this.separatorView = separatorView;
    this.minutesText = minutesText;
  }

  public abstract void setWeeklyGoalHour(@Nullable java.lang.Long weeklyGoalHour);

  @Nullable
  public java.lang.Long getWeeklyGoalHour() {
    return mWeeklyGoalHour;
  }

  public abstract void setWeeklyGoalMinutes(@Nullable java.lang.Long weeklyGoalMinutes);

  @Nullable
  public java.lang.Long getWeeklyGoalMinutes() {
    return mWeeklyGoalMinutes;
  }

  public abstract void setWeeklySeparatorVisivility(@Nullable java.lang.Boolean weeklySeparatorVisivility);

  @Nullable
  public java.lang.Boolean getWeeklySeparatorVisivility() {
    return mWeeklySeparatorVisivility;
  }

  /**
   * Uses the default component, which may be null.
   */
  @NonNull
  public static VWeeklyGoalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VWeeklyGoalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VWeeklyGoalTimeBinding>inflateInternal(inflater, R.layout.v_weekly_goal_time, root, attachToRoot, component);
  }

  @NonNull
  public static VWeeklyGoalTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root's XML layout params are not applied and the caller
   * attaches it.
   */
  @NonNull
  public static VWeeklyGoalTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VWeeklyGoalTimeBinding>inflateInternal(inflater, R.layout.v_weekly_goal_time, null, false, component);
  }

  public static VWeeklyGoalTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from this layout.
   */
  public static VWeeklyGoalTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (VWeeklyGoalTimeBinding)bind(component, view, R.layout.v_weekly_goal_time);
  }
}
