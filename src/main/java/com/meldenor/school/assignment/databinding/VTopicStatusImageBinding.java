/*
 * Binds the v_topic_status_image layout, whose one named child is an ImageView exposed as
 * statusImage. The static inflate and bind methods each return a binding for that layout. The
 * concrete subclass fills in the views and the rebind handling, and this layout declares no
 * variables to set.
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

public abstract class VTopicStatusImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView statusImage;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  protected VTopicStatusImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView statusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusImage = statusImage;
  }

  /**
   * Delegates with the default component, which may be null; root and attachToRoot reach the
   * inflater unchanged.
   */
  @NonNull
  public static VTopicStatusImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VTopicStatusImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VTopicStatusImageBinding>inflateInternal(inflater, R.layout.v_topic_status_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the root's XML layout params are not applied and the
   * caller must add the view to a container.
   */
  @NonNull
  public static VTopicStatusImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VTopicStatusImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<VTopicStatusImageBinding>inflateInternal(inflater, R.layout.v_topic_status_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the cast holds only for that layout's root.
   */
  public static VTopicStatusImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VTopicStatusImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (VTopicStatusImageBinding)bind(component, view, R.layout.v_topic_status_image);
  }
}
