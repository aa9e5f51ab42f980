/*
 * Holds typed references to the views of the RAT chapter row layout, along with the RATChapterItem
 * shown in it: dividers, status view, selection view, background view and a single title text. The
 * static inflate methods inflate topic_pane_item_rat_chapter and return it as this binding type. A
 * subclass implements setItem to store the item and schedule a rebind, and getItem returns the
 * stored item.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.drawer.RATChapterItem;
import com.meldenor.school.assignment.ui.study.views.StudyStatusView;

public abstract class TopicPaneItemRatChapterBinding extends ViewDataBinding {
  public final View dividerTop;

  public final StudyStatusView statusView;

  public final View selectionView;

  public final View backgroundView;

  public final TextView titleText;

  public final View dividerBottom;

  /**
   * Null until setItem stores an item; getItem returns it as stored.
   */
  protected RATChapterItem mChapterItem;

  protected TopicPaneItemRatChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, StudyStatusView statusView, View selectionView, View backgroundView, TextView titleText,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.statusView = statusView;
    this.selectionView = selectionView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the item and request a rebind; the views change only when the binding
   * executes.
   */
  public abstract void setItem(RATChapterItem item);

  public RATChapterItem getItem() {
    return mChapterItem;
  }

  /**
   * Inflates without a binding component by delegating to the four-argument overload with null.
   */
  public static TopicPaneItemRatChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * attachToRoot decides whether the new views are added to root or only use its layout
   * parameters.
   */
  public static TopicPaneItemRatChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.topic_pane_item_rat_chapter, root, attachToRoot, component);
  }
}
