/*
 * Declares typed, final references to six views of the video chapter layout, all supplied by a
 * subclass through the protected constructor. It has no static inflate factory, so an instance is
 * obtained only through a subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVideoChapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final FrameLayout container;

  protected FragmentVideoChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnail, ImageView playIcon, TextView titleText, TextView durationText,
      RelativeLayout infoLayout, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.durationText = durationText;
    this.infoLayout = infoLayout;
    this.container = container;
  }
}
