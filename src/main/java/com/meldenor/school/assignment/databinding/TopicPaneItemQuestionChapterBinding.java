/*
 * Holds typed references to the views of the question chapter row layout, along with the
 * QuestionChapterItem shown in it, so callers reach the title, subtitle, status, selection,
 * background and divider views without looking them up. The static inflate methods inflate that
 * layout and return it as this binding type. A subclass implements setItem to store the item in
 * mChapterItem and schedule a rebind, and getItem reads that field back.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.drawer.QuestionChapterItem;
import com.meldenor.school.assignment.ui.study.views.StudyStatusView;

public abstract class TopicPaneItemQuestionChapterBinding extends ViewDataBinding {
  public final View dividerTop;

  public final StudyStatusView statusView;

  public final View selectionView;

  public final View backgroundView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final View dividerBottom;

  /**
   * Null until setItem stores an item; getItem returns whatever is stored here, including null.
   */
  protected QuestionChapterItem mChapterItem;

  protected TopicPaneItemQuestionChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerTop, StudyStatusView statusView, View selectionView, View backgroundView, TextView titleText,
      TextView subtitleText, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerTop = dividerTop;
    this.statusView = statusView;
    this.selectionView = selectionView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerBottom = dividerBottom;
  }

  /**
   * Implementations store the item and request a rebind rather than updating views at once.
   */
  public abstract void setItem(QuestionChapterItem item);

  public QuestionChapterItem getItem() {
    return mChapterItem;
  }

  public static TopicPaneItemQuestionChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Inflates topic_pane_item_question_chapter into root, attaching it only when attachToRoot is
   * true, and returns the binding for the new views.
   */
  public static TopicPaneItemQuestionChapterBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.topic_pane_item_question_chapter, root, attachToRoot, component);
  }
}
