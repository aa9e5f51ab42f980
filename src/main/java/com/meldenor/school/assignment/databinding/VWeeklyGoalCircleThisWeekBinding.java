/*
 * Binds the v_weekly_goal_circle_this_week layout: a RoundedCornerCircleProgressView and two
 * TextViews, driven by four bindable values. Callers set goal, progress, achievement-rate text and
 * its color through the abstract setters. The concrete subclass records each change and later
 * pushes all four values into the views in one pass. The getters return the last value stored,
 * which the views may not show yet while a rebind is pending.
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

public abstract class VWeeklyGoalCircleThisWeekBinding extends ViewDataBinding {
  @NonNull
  public final com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView progressView;

  @NonNull
  public final android.widget.TextView goalText;

  @NonNull
  public final android.widget.TextView rateText;

  /**
   * Null is allowed; the subclass then sets the goal text to null, which shows as empty.
   */
  @Bindable
  protected java.lang.Integer mGoal;

  /**
   * Primitive, so it reads 0 until set.
   */
  @Bindable
  protected int mProgress;

  /**
   * Held as a number though it feeds a text view; the subclass converts it with String.valueOf, so
   * 75 is shown as 75.
   */
  @Bindable
  protected java.lang.Integer mAchievementRateText;

  /**
   * 0 means no color: the subclass skips setTextColor for 0 and the rate text keeps whatever color
   * it had.
   */
  @Bindable
  protected int mAchievementRateTextColor;

  protected VWeeklyGoalCircleThisWeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView progressView,
      android.widget.TextView goalText,
      android.widget.TextView rateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.goalText = goalText;
    this.rateText = rateText;
  }

  public abstract void setGoal(@Nullable java.lang.Integer goal);

  @Nullable
  public java.lang.Integer getGoal() {
    return mGoal;
  }

  public abstract void setProgress(int progress);

  public int getProgress() {
    return mProgress;
  }

  public abstract void setAchievementRateText(@Nullable java.lang.Integer achievementRateText);

  @Nullable
  public java.lang.Integer getAchievementRateText() {
    return mAchievementRateText;
  }

  public abstract void setAchievementRateTextColor(int achievementRateTextColor);

  public int getAchievementRateTextColor() {
    return mAchievementRateTextColor;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static VWeeklyGoalCircleThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VWeeklyGoalCircleThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VWeeklyGoalCircleThisWeekBinding>inflateInternal(inflater, R.layout.v_weekly_goal_circle_this_week, root, attachToRoot, component);
  }

  @NonNull
  public static VWeeklyGoalCircleThisWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach; the caller adds the returned root to its own container.
   */
  @NonNull
  public static VWeeklyGoalCircleThisWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VWeeklyGoalCircleThisWeekBinding>inflateInternal(inflater, R.layout.v_weekly_goal_circle_this_week, null, false, component);
  }

  public static VWeeklyGoalCircleThisWeekBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view whose root came from this layout.
   */
  public static VWeeklyGoalCircleThisWeekBinding bind(@NonNull View view, @Nullable Object component) {
    return (VWeeklyGoalCircleThisWeekBinding)bind(component, view, R.layout.v_weekly_goal_circle_this_week);
  }
}
