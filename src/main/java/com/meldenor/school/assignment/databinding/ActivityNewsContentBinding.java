/*
 * Declares the typed binding for activity_news_content, which exposes two TextViews, titleText and
 * bodyText, and has no bindable variables. The inflate overloads lead to
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads cast the binding found
 * for an existing view. Overloads that lack a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityNewsContentBinding extends ViewDataBinding {
  /**
   * Both views come from the subclass constructor and are never reassigned. No bound expression
   * sets their text, so callers fill them in directly.
   */
  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView bodyText;

  /**
   * _localFieldCount counts observed fields; ActivityNewsContentBindingImpl passes 0 because it
   * observes nothing.
   */
  protected ActivityNewsContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView titleText,
      android.widget.TextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

  /**
   * Delegates to the four-argument form using the default component.
   */
  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsContentBinding>inflateInternal(inflater, R.layout.activity_news_content, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the returned root is not attached to any hierarchy.
   */
  @NonNull
  public static ActivityNewsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsContentBinding>inflateInternal(inflater, R.layout.activity_news_content, null, false, component);
  }

  public static ActivityNewsContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view should be the root of an inflated activity_news_content; the result is cast to this
   * class.
   */
  public static ActivityNewsContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsContentBinding)bind(component, view, R.layout.activity_news_content);
  }
}
