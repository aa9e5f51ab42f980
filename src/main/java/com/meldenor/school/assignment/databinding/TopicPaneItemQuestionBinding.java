/*
 * Base binding for a question row in the topic pane. It holds typed handles for the top and bottom
 * connectors, the icon, a line spacer, the checkmark and the title, and keeps the current
 * QuestionItem in mItem. The static factories inflate topic_pane_item_question as this type, and
 * subclasses implement setItem to store the item and schedule the row update.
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
import com.meldenor.school.assignment.ui.study.drawer.QuestionItem;

public abstract class TopicPaneItemQuestionBinding extends ViewDataBinding {
  protected QuestionItem mItem;

  public final View connectorTop;

  public final ImageView icon;

  public final View lineSpacer;

  public final ImageView checkmark;

  public final TextView title;

  public final View connectorBottom;

  /**
   * The views arrive in the order the subclass constructor passes them; each field is final, so it
   * is assigned once and never replaced.
   */
  protected TopicPaneItemQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View connectorTop, ImageView icon, View lineSpacer, ImageView checkmark,
      TextView title, View connectorBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectorTop = connectorTop;
    this.icon = icon;
    this.lineSpacer = lineSpacer;
    this.checkmark = checkmark;
    this.title = title;
    this.connectorBottom = connectorBottom;
  }

  public abstract void setItem(QuestionItem item);

  /**
   * Returns the last stored item, or null before setItem.
   */
  public QuestionItem getItem() {
    return mItem;
  }

  public static TopicPaneItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static TopicPaneItemQuestionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (TopicPaneItemQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.topic_pane_item_question, root, attachToRoot, component);
  }
}
