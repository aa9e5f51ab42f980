/*
 * Holds typed references to the five views of the item_basic_course_subscription layout: a badge
 * text, a duration text, agreementsTV, a CheckedTextView and a subscribe button. Inflate and bind
 * overloads create the binding either from scratch or from a tree that already exists. Each
 * supplies the fixed layout id to the ViewDataBinding helpers. Unless a component is given, each
 * also supplies DataBindingUtil's default component.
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

public abstract class ItemBasicCourseSubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badgeText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView agreementsTV;

  /**
   * A CheckedTextView carries its own checked state, and this binding never sets it.
   */
  @NonNull
  public final android.widget.CheckedTextView checkedLabel;

  @NonNull
  public final android.widget.Button subscribeButton;

  /**
   * Parameters follow the order in which the subclass reads slots 1 to 5 of its map. The three
   * TextView arguments could be swapped without any type error, putting views in the wrong fields.
   */
  protected ItemBasicCourseSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badgeText,
      android.widget.TextView durationText,
      android.widget.TextView agreementsTV,
      android.widget.CheckedTextView checkedLabel,
      android.widget.Button subscribeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeText = badgeText;
    this.durationText = durationText;
    this.agreementsTV = agreementsTV;
    this.checkedLabel = checkedLabel;
    this.subscribeButton = subscribeButton;
  }

  @NonNull
  public static ItemBasicCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and may be null; with true, the
   * inflated tree is added to it.
   */
  @NonNull
  public static ItemBasicCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicCourseSubscriptionBinding>inflateInternal(inflater, R.layout.item_basic_course_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the root view.
   */
  @NonNull
  public static ItemBasicCourseSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicCourseSubscriptionBinding>inflateInternal(inflater, R.layout.item_basic_course_subscription, null, false, component);
  }

  public static ItemBasicCourseSubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout instead of inflating a new one. The cast
   * narrows the result.
   */
  public static ItemBasicCourseSubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasicCourseSubscriptionBinding)bind(component, view, R.layout.item_basic_course_subscription);
  }
}
