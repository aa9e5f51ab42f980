/*
 * Base binding for layout R.layout.r0. Its inflate methods go through
 * ViewDataBinding.inflateInternal to build the concrete binding. That subclass finds the views and
 * passes four of them, including the root swipeRefreshLayout, to the protected constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

/**
 * Typed access to the four views of layout R.layout.r0. Each field is assigned once in the
 * constructor.
 */
public abstract class FragmentCourseHistoryBinding extends ViewDataBinding {
  @NonNull
  public final BlankMessageView blankMessageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root of the layout; the concrete subclass takes it from slot 0.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final View divider;

  /**
   * The subclass passes slots 4, 3, 0 and 2 in this parameter order.
   */
  protected FragmentCourseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankMessageView blankMessageView, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankMessageView = blankMessageView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.divider = divider;
  }

  /**
   * Delegates with a null component.
   */
  @NonNull
  public static FragmentCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCourseHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.r0 and returns its binding. A null component means none.
    return ViewDataBinding.inflateInternal(inflater, R.layout.r0, root, attachToRoot, component);
  }
}
