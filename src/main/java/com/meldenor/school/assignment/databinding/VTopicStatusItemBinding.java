/*
 * Binds the v_topic_status_item layout and exposes four of its views: a LinearLayout, a
 * TopicStatusImageView, a TextView for the title and a ProgressBar. Callers get an instance
 * through inflate or bind and then work on the views directly, since the layout declares no
 * bindable variables. The concrete subclass supplies the view lookup and rebind handling.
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

public abstract class VTopicStatusItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout leftLayout;

  @NonNull
  public final com.meldenor.school.assignment.ui.views.TopicStatusImageView statusImage;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ProgressBar progressV;

  /**
   * Views arrive in the order leftLayout, statusImage, titleText, progressV, matching array slots
   * 1 to 4 in the subclass.
   */
  protected VTopicStatusItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout leftLayout,
      com.meldenor.school.assignment.ui.views.TopicStatusImageView statusImage,
      android.widget.TextView titleText,
      android.widget.ProgressBar progressV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.statusImage = statusImage;
    this.titleText = titleText;
    this.progressV = progressV;
  }

  /**
   * Passes the default component, which can be null when none was set.
   */
  @NonNull
  public static VTopicStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params and, when attachToRoot is true, also becomes the parent of the
   * inflated tree.
   */
  @NonNull
  public static VTopicStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VTopicStatusItemBinding>inflateInternal(inflater, R.layout.v_topic_status_item, root, attachToRoot, component);
  }

  @NonNull
  public static VTopicStatusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, so the caller must add the root view to a container
   * itself.
   */
  @NonNull
  public static VTopicStatusItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VTopicStatusItemBinding>inflateInternal(inflater, R.layout.v_topic_status_item, null, false, component);
  }

  public static VTopicStatusItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding of a view inflated from this layout; the cast matches only that layout.
   */
  public static VTopicStatusItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VTopicStatusItemBinding)bind(component, view, R.layout.v_topic_status_item);
  }
}
