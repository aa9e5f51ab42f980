/*
 * Exposes four views of the course subset layout as public final fields: a SwipeRefreshLayout, a
 * RecyclerView, a BlankMessageView and a ShimmerFrameLayout. Static factories serve
 * R.layout.fragment_course_subset: the inflate overloads create the view tree and its binding in
 * one call, and the bind overloads attach a binding to a tree already inflated from that layout.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent() and forward to
 * the one that takes it.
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

public abstract class FragmentCourseSubsetBinding extends ViewDataBinding {
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.meldenor.school.assignment.ui.views.BlankMessageView emptyV;

  @NonNull
  public final com.facebook.shimmer.ShimmerFrameLayout placeholderView;

  /**
   * The parameters arrive in the slot order 1 to 4 that the subclass uses in its casts.
   */
  protected FragmentCourseSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.meldenor.school.assignment.ui.views.BlankMessageView emptyV,
      com.facebook.shimmer.ShimmerFrameLayout placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.recyclerView = recyclerView;
    this.emptyV = emptyV;
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static FragmentCourseSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root argument only supplies layout parameters; with a null root
    // nothing is attached.
    return ViewDataBinding.<FragmentCourseSubsetBinding>inflateInternal(inflater, R.layout.fragment_course_subset, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCourseSubsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCourseSubsetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCourseSubsetBinding>inflateInternal(inflater, R.layout.fragment_course_subset, null, false, component);
  }

  public static FragmentCourseSubsetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCourseSubsetBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from fragment_course_subset.
    return (FragmentCourseSubsetBinding)bind(component, view, R.layout.fragment_course_subset);
  }
}
