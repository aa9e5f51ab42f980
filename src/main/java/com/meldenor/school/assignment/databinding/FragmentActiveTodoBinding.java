/*
 * Declares the typed handle for the active to-do list layout, exposing its recycler view, frame
 * layout, swipe-refresh container and root linear layout as final fields. The generated subclass
 * fills the fields once through the constructor. Callers get an instance only through the inflate
 * overloads, which pass the layout resource to the data-binding runtime.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;

public abstract class FragmentActiveTodoBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public final FrameLayout frameLayout;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final LinearLayout linearLayout;

  /**
   * The view arguments come in a different order from the bindings array; the subclass maps each
   * slot to its parameter.
   */
  protected FragmentActiveTodoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, FrameLayout frameLayout, SwipeRefreshLayout swipeRefreshLayout,
      LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.linearLayout = linearLayout;
  }

  public static FragmentActiveTodoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentActiveTodoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentActiveTodoBinding)inflateInternal(inflater, R.layout.fragment_active_todo, root, attachToRoot, component);
  }
}
