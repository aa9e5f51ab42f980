/*
 * Exposes four views of the fragment_todo_item layout as final fields and offers static factories
 * that inflate that layout through the androidx data binding library. A concrete subclass finds
 * the views once and passes them to the protected constructor, so callers reach them without
 * findViewById. Both inflate overloads end in inflateInternal with this layout id, and the shorter
 * one supplies a null component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;

public abstract class FragmentTodoItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks; it is
   * forwarded unchanged along with the root view.
   */
  protected FragmentTodoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.linearLayout = linearLayout;
  }

  @NonNull
  public static FragmentTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns a binding of this type for R.layout.fragment_todo_item; whether the inflated view is
    // attached to root follows attachToRoot.
    return ViewDataBinding.<FragmentTodoItemBinding>inflateInternal(inflater, R.layout.fragment_todo_item, root, attachToRoot, component);
  }
}
