/*
 * Typed binding for the listitem_coaching_todo layout. It exposes the progress circle, title,
 * subtitle and due-date views as final fields and carries the MainContents value shown in them. A
 * row is obtained by inflating the layout through an inflate overload, or by attaching to an
 * existing view through bind. Overloads without a component forward to DataBindingUtil's default
 * component. Contents are set through the abstract setContents, so the subclass controls when the
 * views refresh.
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

public abstract class ListitemCoachingTodoBinding extends ViewDataBinding {
  @NonNull
  public final com.meldenor.school.assignment.ui.views.TodoProgressCircleView progressView;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView dueDateText;

  /**
   * Last contents passed to setContents, returned unchanged by getContents. It is null before the
   * first call.
   */
  @Bindable
  protected com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents mContents;

  /**
   * The subclass finds these views in the inflated hierarchy and passes them in. They stay fixed
   * for the binding's lifetime.
   */
  protected ListitemCoachingTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.meldenor.school.assignment.ui.views.TodoProgressCircleView progressView,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView dueDateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressView = progressView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dueDateText = dueDateText;
  }

  public abstract void setContents(@Nullable com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents contents);

  @Nullable
  public com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents getContents() {
    return mContents;
  }

  @NonNull
  public static ListitemCoachingTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is not added to root, though root still supplies its layout
    // parameters.
    return ViewDataBinding.<ListitemCoachingTodoBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned root view must be added to a container by the caller.
    return ViewDataBinding.<ListitemCoachingTodoBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo, null, false, component);
  }

  public static ListitemCoachingTodoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCoachingTodoBinding)bind(component, view, R.layout.listitem_coaching_todo);
  }
}
