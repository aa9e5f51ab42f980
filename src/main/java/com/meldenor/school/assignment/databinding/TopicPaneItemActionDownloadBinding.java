/*
 * Base binding for the download action row: it holds the icon and description views, keeps the
 * current ActionDownloadItem in mItem, and offers static factories that inflate
 * topic_pane_item_action_download. Subclasses store the item and schedule the view update in
 * setItem, and getItem returns whatever was last stored.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.drawer.ActionDownloadItem;

public abstract class TopicPaneItemActionDownloadBinding extends ViewDataBinding {
  protected ActionDownloadItem mItem;

  public final ImageView icon;

  public final TextView description;

  protected TopicPaneItemActionDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView description) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.description = description;
  }

  public abstract void setItem(ActionDownloadItem item);

  /**
   * Returns the last stored item, or null before the first setItem.
   */
  public ActionDownloadItem getItem() {
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static TopicPaneItemActionDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemActionDownloadBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the layout being bound to a subclass of this type.
    return (TopicPaneItemActionDownloadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_pane_item_action_download, root, attachToRoot, component);
  }
}
