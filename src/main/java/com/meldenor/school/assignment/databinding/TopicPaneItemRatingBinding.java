/*
 * Holds the single rating text view of the topic pane rating row, with no bound data variable. The
 * static inflate methods inflate topic_pane_item_rating and return it as this binding type, and
 * callers set the text directly through ratingText.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class TopicPaneItemRatingBinding extends ViewDataBinding {
  /**
   * The only exposed view; no binding expression writes to it, so its content is left to callers.
   */
  public final TextView ratingText;

  protected TopicPaneItemRatingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ratingText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingText = ratingText;
  }

  /**
   * Delegates to the overload below with a null component.
   */
  public static TopicPaneItemRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemRatingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.topic_pane_item_rating, root, attachToRoot, component);
  }
}
