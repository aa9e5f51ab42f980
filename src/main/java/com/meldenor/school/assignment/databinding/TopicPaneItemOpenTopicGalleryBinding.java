/*
 * Gives typed access to the label of the open-topic-gallery row and inflates
 * topic_pane_item_open_topic_gallery as this type. The layout declares no variables, so apart from
 * the factories the label is the only member.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class TopicPaneItemOpenTopicGalleryBinding extends ViewDataBinding {
  public final TextView label;

  protected TopicPaneItemOpenTopicGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public static TopicPaneItemOpenTopicGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemOpenTopicGalleryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on the layout being bound to a subclass of this type.
    return (TopicPaneItemOpenTopicGalleryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_pane_item_open_topic_gallery, root, attachToRoot, component);
  }
}
