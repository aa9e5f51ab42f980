/*
 * Declares typed handles for the buy action row's icon, title, subtitle and sale label, plus
 * static factories that inflate topic_pane_item_action_buy and return it as this type; no
 * variables are bound.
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

public abstract class TopicPaneItemActionBuyBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView saleLabel;

  protected TopicPaneItemActionBuyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView title, TextView subtitle, TextView saleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.saleLabel = saleLabel;
  }

  /**
   * Delegates to the four-argument overload with a null component.
   */
  public static TopicPaneItemActionBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemActionBuyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout through the data binding library; the cast relies on
    // that layout being bound to a subclass of this type.
    return (TopicPaneItemActionBuyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_pane_item_action_buy, root, attachToRoot, component);
  }
}
