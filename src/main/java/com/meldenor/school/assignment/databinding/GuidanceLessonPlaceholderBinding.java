/*
 * Exposes the single placeholderView of the guidance_lesson_placeholder layout. The binding is
 * created by inflating the layout or by attaching to a tree that is already inflated. Each inflate
 * and bind overload funnels into a ViewDataBinding helper with the layout id fixed. When no
 * component is given, DataBindingUtil's default component is used.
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

public abstract class GuidanceLessonPlaceholderBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can change its visibility or size but no widget-specific
   * properties.
   */
  @NonNull
  public final android.view.View placeholderView;

  /**
   * Passes the local field count through unchanged; the subclass below passes 0.
   */
  protected GuidanceLessonPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
  }

  @NonNull
  public static GuidanceLessonPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated root is added to root at once. With false, root
   * (which may be null) only supplies layout parameters.
   */
  @NonNull
  public static GuidanceLessonPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuidanceLessonPlaceholderBinding>inflateInternal(inflater, R.layout.guidance_lesson_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static GuidanceLessonPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller must add the root view.
   */
  @NonNull
  public static GuidanceLessonPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuidanceLessonPlaceholderBinding>inflateInternal(inflater, R.layout.guidance_lesson_placeholder, null, false, component);
  }

  public static GuidanceLessonPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree already inflated from this layout. The cast narrows the library's general result
   * to this type.
   */
  public static GuidanceLessonPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuidanceLessonPlaceholderBinding)bind(component, view, R.layout.guidance_lesson_placeholder);
  }
}
