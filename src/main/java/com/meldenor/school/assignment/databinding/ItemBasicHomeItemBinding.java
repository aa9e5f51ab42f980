/*
 * Exposes the views of the item_basic_home_item layout, together with two layout variables,
 * viewState and subtitle. The views are a title, a topic list, an empty text, a footer text and an
 * included placeholder binding. The setters are abstract: the subclass stores the value, marks its
 * dirty bit and schedules a rebind, while the getters here just return the stored fields. Inflate
 * and bind overloads all reach a ViewDataBinding helper with this layout id. Unless a component is
 * given, they also pass DataBindingUtil's default component.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ItemBasicHomeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView topicList;

  @NonNull
  public final android.widget.TextView emptyText;

  @NonNull
  public final android.widget.TextView footerText;

  /**
   * An included layout appears as its own binding object rather than as a view, and its root view
   * is reached through getRoot().
   */
  @NonNull
  public final com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding topicRecommendPlaceholder;

  @Bindable
  protected com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState mViewState;

  /**
   * The subclass writes this value into titleText; no separate subtitle view exists.
   */
  @Bindable
  protected java.lang.String mSubtitle;

  /**
   * The subclass passes 1 as the local field count, for one observed field.
   */
  protected ItemBasicHomeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      androidx.recyclerview.widget.RecyclerView topicList,
      android.widget.TextView emptyText,
      android.widget.TextView footerText,
      com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding topicRecommendPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.topicList = topicList;
    this.emptyText = emptyText;
    this.footerText = footerText;
    this.topicRecommendPlaceholder = topicRecommendPlaceholder;
  }

  /**
   * Abstract so the subclass can pair storing the value with setting its dirty bit and requesting
   * a rebind. Writing mViewState directly would not refresh any view.
   */
  public abstract void setViewState(@Nullable com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState viewState);

  @Nullable
  public com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState getViewState() {
    return mViewState;
  }

  /**
   * As with viewState, the subclass stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setSubtitle(@Nullable java.lang.String subtitle);

  @Nullable
  public java.lang.String getSubtitle() {
    return mSubtitle;
  }

  @NonNull
  public static ItemBasicHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static ItemBasicHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicHomeItemBinding>inflateInternal(inflater, R.layout.item_basic_home_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller adds the root view.
   */
  @NonNull
  public static ItemBasicHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicHomeItemBinding>inflateInternal(inflater, R.layout.item_basic_home_item, null, false, component);
  }

  public static ItemBasicHomeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout. The cast narrows the result.
   */
  public static ItemBasicHomeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasicHomeItemBinding)bind(component, view, R.layout.item_basic_home_item);
  }
}
