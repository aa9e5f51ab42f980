/*
 * Declares the typed binding for activity_news_no_tab, whose single exposed view is the
 * FrameLayout fragmentContainer. The inflate and bind overloads route to
 * ViewDataBinding.inflateInternal and bind with that layout id. They fall back to
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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

public abstract class ActivityNewsNoTabBinding extends ViewDataBinding {
  /**
   * Filled by the subclass with the view it looked up by id, and never reassigned.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * ActivityNewsNoTabBindingImpl passes 0 for _localFieldCount, since it observes nothing.
   */
  protected ActivityNewsNoTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * The attachToRoot flag controls whether the new tree joins root; root may be null.
   */
  @NonNull
  public static ActivityNewsNoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsNoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsNoTabBinding>inflateInternal(inflater, R.layout.activity_news_no_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsNoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the root view comes back unattached and without parent layout params.
   */
  @NonNull
  public static ActivityNewsNoTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsNoTabBinding>inflateInternal(inflater, R.layout.activity_news_no_tab, null, false, component);
  }

  public static ActivityNewsNoTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from activity_news_no_tab and casts the binding found for it.
   */
  public static ActivityNewsNoTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsNoTabBinding)bind(component, view, R.layout.activity_news_no_tab);
  }
}
