/*
 * Holds the views of the `fragment_downloaded_videos` layout as final fields: a blank message
 * view, a video list inside a swipe refresh layout, and an overlay view. It declares no binding
 * variables; the static inflate methods hand the layout id to ViewDataBinding.inflateInternal,
 * which builds the concrete binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public abstract class FragmentDownloadedVideosBinding extends ViewDataBinding {
  public final BlankMessageView blankMessageView;

  public final RecyclerView videosList;

  public final SwipeRefreshLayout refreshLayout;

  public final View overlay;

  /**
   * The views are stored in parameter order, so a subclass must pass them in this sequence;
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentDownloadedVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlankMessageView blankMessageView, RecyclerView videosList,
      SwipeRefreshLayout refreshLayout, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blankMessageView = blankMessageView;
    this.videosList = videosList;
    this.refreshLayout = refreshLayout;
    this.overlay = overlay;
  }

  public static FragmentDownloadedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is fetched but not used; inflation gets no component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The component is passed straight to inflateInternal; with attachToParent true the inflated
   * root is added to parent.
   */
  public static FragmentDownloadedVideosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentDownloadedVideosBinding>inflateInternal(inflater, R.layout.fragment_downloaded_videos, parent, attachToParent, component);
  }
}
