/*
 * Base binding for a divider row that has no named child views, only the current DividerItem kept
 * in mItem. The static factories inflate topic_pane_item_divider, and subclasses implement setItem
 * to store the item and schedule the margin update.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.drawer.DividerItem;

public abstract class TopicPaneItemDividerBinding extends ViewDataBinding {
  protected DividerItem mItem;

  protected TopicPaneItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(DividerItem item);

  /**
   * Returns the last stored item, or null before any setItem.
   */
  public DividerItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static TopicPaneItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemDividerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TopicPaneItemDividerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_pane_item_divider, root, attachToRoot, component);
  }
}
