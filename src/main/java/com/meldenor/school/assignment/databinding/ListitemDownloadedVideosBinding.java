/*
 * Declares the views of a downloaded video list row and the row data bound to them, and inflates
 * the row layout through the data binding framework. A caller inflates a row, then passes a
 * DownloadedVideosData to setVideoData. On the next bind, the subclass fills the title, subtitle,
 * duration and both icons from that data.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.downloaded.DownloadedVideosAdapter;

public abstract class ListitemDownloadedVideosBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Row data. When it is null, the three texts receive null, the status icon gets the non-selected
   * drawable, and the edit-mode flag is false.
   */
  @Bindable
  public DownloadedVideosAdapter.DownloadedVideosData mVideoData;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameter order differs from field order. The subclass supplies each argument from a fixed
   * slot, so both orders must change together.
   */
  public ListitemDownloadedVideosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout,
      TextView titleText, ImageView thumbnail, TextView subtitleText, ImageView statusIcon,
      TextView durationText, ImageView actionIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.thumbnail = thumbnail;
    this.subtitleText = subtitleText;
    this.statusIcon = statusIcon;
    this.durationText = durationText;
    this.actionIcon = actionIcon;
  }

  public abstract void setVideoData(@Nullable DownloadedVideosAdapter.DownloadedVideosData videoData);

  @NonNull
  public static ListitemDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ListitemDownloadedVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.listitem_downloaded_videos. The framework picks the concrete binding for
    // that layout and hands it the component given here.
    return ViewDataBinding.<ListitemDownloadedVideosBinding>inflateInternal(inflater, R.layout.listitem_downloaded_videos, root, attachToRoot, component);
  }
}
