/*
 * Declares the typed binding for activity_profile_selection, which exposes its Toolbar and the
 * FrameLayout fragmentContainer and has no bindable variables. All inflate overloads reach
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the binding looked
 * up for an inflated view, and any overload lacking a component uses
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityProfileSelectionBinding extends ViewDataBinding {
  /**
   * Both view fields are final; the subclass supplies them from bindings slots 1 and 2.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * _localFieldCount is 0 from ActivityProfileSelectionBindingImpl, since it observes no fields.
   */
  protected ActivityProfileSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Inflates with root's layout params and attaches only if attachToRoot is true.
   */
  @NonNull
  public static ActivityProfileSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileSelectionBinding>inflateInternal(inflater, R.layout.activity_profile_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is detached.
   */
  @NonNull
  public static ActivityProfileSelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileSelectionBinding>inflateInternal(inflater, R.layout.activity_profile_selection, null, false, component);
  }

  public static ActivityProfileSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated activity_profile_selection; the result is cast to
   * this type.
   */
  public static ActivityProfileSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProfileSelectionBinding)bind(component, view, R.layout.activity_profile_selection);
  }
}
