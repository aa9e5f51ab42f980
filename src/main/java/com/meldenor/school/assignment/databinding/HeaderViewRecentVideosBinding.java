/*
 * Gives typed access to the videoList RecyclerView of the header_view_recent_videos layout. The
 * binding is created by inflating that layout or by binding a tree that already exists. The
 * overloads differ only in parent, attach flag and component. Those without a component use
 * DataBindingUtil's default before reaching the same ViewDataBinding helper.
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

public abstract class HeaderViewRecentVideosBinding extends ViewDataBinding {
  /**
   * This class sets neither an adapter nor a layout manager on the list, and a RecyclerView
   * without a layout manager shows no items.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView videoList;

  /**
   * Passes the local field count through; the subclass below passes 0 because nothing is observed.
   */
  protected HeaderViewRecentVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoList = videoList;
  }

  @NonNull
  public static HeaderViewRecentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and it may be null.
   */
  @NonNull
  public static HeaderViewRecentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewRecentVideosBinding>inflateInternal(inflater, R.layout.header_view_recent_videos, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderViewRecentVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the returned root view.
   */
  @NonNull
  public static HeaderViewRecentVideosBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HeaderViewRecentVideosBinding>inflateInternal(inflater, R.layout.header_view_recent_videos, null, false, component);
  }

  public static HeaderViewRecentVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree inflated earlier from this layout. The cast narrows the result.
   */
  public static HeaderViewRecentVideosBinding bind(@NonNull View view, @Nullable Object component) {
    return (HeaderViewRecentVideosBinding)bind(component, view, R.layout.header_view_recent_videos);
  }
}
