/*
 * Base binding for layout R.layout.n0. The static inflate methods go through
 * ViewDataBinding.inflateInternal, which builds the layout's concrete binding. That subclass finds
 * the views and passes them into the protected constructor. Five fields are views, while
 * filterEmptyViewBinding is itself a binding for a layout included inside this one.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

/**
 * Typed access to the views of layout R.layout.n0. Each field is assigned once in the constructor
 * and never reassigned.
 */
public abstract class FragmentCoachingTodoCommonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final BlankMessageView blankMessageView;

  /**
   * A nested binding, not a View. The concrete subclass forwards lifecycle, invalidation and
   * execute calls to it.
   */
  @NonNull
  public final CoachingTodoFilterEmptyViewBinding filterEmptyViewBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The concrete
   * subclass passes 1, for the included binding.
   */
  protected FragmentCoachingTodoCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, BlankMessageView blankMessageView,
      CoachingTodoFilterEmptyViewBinding filterEmptyViewBinding, RecyclerView recyclerView,
      FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.blankMessageView = blankMessageView;
    this.filterEmptyViewBinding = filterEmptyViewBinding;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Shorthand for the four-argument form with a null component.
   */
  @NonNull
  public static FragmentCoachingTodoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCoachingTodoCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.n0, root, attachToRoot, component);
  }
}
