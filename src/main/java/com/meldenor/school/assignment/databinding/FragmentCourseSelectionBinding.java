/*
 * Exposes the course selection layout's RecyclerView and a handler reference, with static
 * factories that inflate R.layout.fragment_course_selection or bind an existing view of it. The
 * subclass's setHandler stores the handler in mHandler, and getHandler reads it back; it is null
 * until set. Each factory without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one.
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

public abstract class FragmentCourseSelectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Protected so that the subclass's setHandler can write it directly.
   */
  @Nullable
  protected com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment mHandler;

  protected FragmentCourseSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass's setVariable accepts no id, so this method is the way to give the binding its
   * handler.
   */
  public abstract void setHandler(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment handler);

  @Nullable
  public com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment getHandler() {
    // Returns null before setHandler is called, or after it was called with null.
    return mHandler;
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<FragmentCourseSelectionBinding>inflateInternal(inflater, R.layout.fragment_course_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSelectionBinding>inflateInternal(inflater, R.layout.fragment_course_selection, null, false, component);
  }

  public static FragmentCourseSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCourseSelectionBinding)bind(component, view, R.layout.fragment_course_selection);
  }
}
