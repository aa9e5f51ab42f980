/*
 * Gives typed access to the news dashboard's empty-state view, its list and its pull-to-refresh
 * container. Each is a final field set once by the constructor from the inflated layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentDashboardNewsBinding extends ViewDataBinding {
  public final BlankMessageView emptyView;

  public final RecyclerView itemsList;

  /**
   * In the implementation this is the layout's root view, taken from slot 0.
   */
  public final SwipeRefreshLayout refreshLayout;

  public FragmentDashboardNewsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankMessageView emptyView, RecyclerView itemsList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.itemsList = itemsList;
    this.refreshLayout = refreshLayout;
  }
}
