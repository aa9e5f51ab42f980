/*
 * Exposes the course overview layout's FrameLayout and ComposeView as public fields, with static
 * factories that either inflate R.layout.fragment_course_overview or bind a view already inflated
 * from it. Every overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the overload that takes one, which hands
 * off to ViewDataBinding. The concrete subclass finds the views and passes them up through the
 * protected constructor.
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

public abstract class FragmentCourseOverviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout videoV;

  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  protected FragmentCourseOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout videoV, androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoV = videoV;
    this.composeView = composeView;
  }

  @NonNull
  public static FragmentCourseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCourseOverviewBinding>inflateInternal(inflater, R.layout.fragment_course_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false means the returned binding's root view is detached and gets
    // no layout parameters from a container.
    return ViewDataBinding.<FragmentCourseOverviewBinding>inflateInternal(inflater, R.layout.fragment_course_overview, null, false, component);
  }

  public static FragmentCourseOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_course_overview.
    return (FragmentCourseOverviewBinding)bind(component, view, R.layout.fragment_course_overview);
  }
}
