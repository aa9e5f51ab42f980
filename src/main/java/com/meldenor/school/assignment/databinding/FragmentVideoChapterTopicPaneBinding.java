/*
 * Exposes the title text, a divider view and a FrameLayout container of the
 * fragment_video_chapter_topic_pane layout, and inflates that layout through the androidx data
 * binding library. The shorter inflate supplies a null component and defers to the longer one,
 * which calls inflateInternal with this layout id and returns the binding as this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentVideoChapterTopicPaneBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * This field is typed only as View, so callers need a cast to reach any widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout container;

  protected FragmentVideoChapterTopicPaneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View divider, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.divider = divider;
    this.container = container;
  }

  @NonNull
  public static FragmentVideoChapterTopicPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentVideoChapterTopicPaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoChapterTopicPaneBinding>inflateInternal(inflater, R.layout.fragment_video_chapter_topic_pane, root, attachToRoot, component);
  }
}
