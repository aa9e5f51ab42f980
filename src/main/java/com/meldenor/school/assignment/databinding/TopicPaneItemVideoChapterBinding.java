/*
 * Holds typed references to the views of the video chapter row layout, along with the
 * VideoChapterItem shown in it: dividers, status, selection, a top spacer, title and subtitle
 * texts, a download view and a duration view. The static inflate methods inflate
 * topic_pane_item_video_chapter and return it as this binding type. A subclass implements setItem
 * to store the item in mChapterItem and schedule a rebind, and getItem returns that field. Unlike
 * the other chapter rows, the title field is titleView and there is no background view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem;
import com.meldenor.school.assignment.ui.study.views.StudyStatusView;
import com.meldenor.school.assignment.ui.study.views.VideoDownloadView;

public abstract class TopicPaneItemVideoChapterBinding extends ViewDataBinding {
  public final View dividerTop;

  public final StudyStatusView statusView;

  public final View selectionView;

  public final View topSpacer;

  public final TextView titleView;

  public final TextView subtitleText;

  /**
   * Typed as VideoDownloadView so callers can use that view's own API without casting.
   */
  public final VideoDownloadView downloadView;

  public final View videoDurationView;

  /**
   * Null until setItem stores an item; getItem returns it unchanged.
   */
  protected VideoChapterItem mChapterItem;

  protected TopicPaneItemVideoChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, StudyStatusView statusView, View selectionView, View topSpacer, TextView titleView,
      TextView subtitleText, VideoDownloadView downloadView, View videoDurationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.statusView = statusView;
    this.selectionView = selectionView;
    this.topSpacer = topSpacer;
    this.titleView = titleView;
    this.subtitleText = subtitleText;
    this.downloadView = downloadView;
    this.videoDurationView = videoDurationView;
  }

  /**
   * Implementations store the item and queue a rebind rather than updating views immediately.
   */
  public abstract void setItem(VideoChapterItem item);

  public VideoChapterItem getItem() {
    return mChapterItem;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static TopicPaneItemVideoChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, and returns the binding for the
   * new views.
   */
  public static TopicPaneItemVideoChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.topic_pane_item_video_chapter, root, attachToRoot, component);
  }
}
