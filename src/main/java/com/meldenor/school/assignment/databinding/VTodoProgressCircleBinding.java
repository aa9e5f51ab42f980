/*
 * Exposes the progress circle layout's six views and a bindable progress value. It also offers
 * static ways to get the binding, either by inflating the layout or by attaching to an existing
 * view. Overloads without a component argument supply DataBindingUtil's default component and
 * forward to the overload that calls ViewDataBinding. The progress value is written only through
 * the subclass's setProgress, and getProgress returns whatever was last set, or null before that.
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

public abstract class VTodoProgressCircleBinding extends ViewDataBinding {
  @NonNull
  public final com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView progressView;

  @NonNull
  public final android.widget.ImageView avatarV;

  @NonNull
  public final android.widget.ImageView achievementV;

  @NonNull
  public final android.widget.ImageView dueDateIconV;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @Bindable
  protected com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress mProgress;

  protected VTodoProgressCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView progressView,
      android.widget.ImageView avatarV,
      android.widget.ImageView achievementV,
      android.widget.ImageView dueDateIconV,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.avatarV = avatarV;
    this.achievementV = achievementV;
    this.dueDateIconV = dueDateIconV;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * The implementation stores the value, marks it dirty, notifies property 106 and requests a
   * rebind; null is accepted.
   */
  public abstract void setProgress(@Nullable com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress progress);

  @Nullable
  public com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress getProgress() {
    return mProgress;
  }

  @NonNull
  public static VTodoProgressCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VTodoProgressCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<VTodoProgressCircleBinding>inflateInternal(inflater, R.layout.v_todo_progress_circle, root, attachToRoot, component);
  }

  @NonNull
  public static VTodoProgressCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VTodoProgressCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller gets an unattached view without parent-derived layout
    // parameters and must add it itself.
    return ViewDataBinding.<VTodoProgressCircleBinding>inflateInternal(inflater, R.layout.v_todo_progress_circle, null, false, component);
  }

  public static VTodoProgressCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VTodoProgressCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from the progress circle layout instead of inflating a new
    // one.
    return (VTodoProgressCircleBinding)bind(component, view, R.layout.v_todo_progress_circle);
  }
}
