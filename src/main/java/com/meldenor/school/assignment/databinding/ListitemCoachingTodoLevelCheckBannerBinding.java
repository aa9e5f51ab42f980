/*
 * Typed binding for the listitem_coaching_todo_level_check_banner layout. It exposes a
 * frame-layout container and the level check banner view, and has no bound variables. Instances
 * come from the inflate overloads, which create the layout, or from bind, which attaches to an
 * existing view. Overloads lacking a component argument forward to the versions that take
 * DataBindingUtil's default component.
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

public abstract class ListitemCoachingTodoLevelCheckBannerBinding extends ViewDataBinding {
  /**
   * Both fields are final and set once by the constructor, so callers reach the views directly
   * instead of through bound variables.
   */
  @NonNull
  public final android.widget.FrameLayout container;

  @NonNull
  public final com.meldenor.school.assignment.ui.views.LevelCheckBannerView levelCheckBanner;

  protected ListitemCoachingTodoLevelCheckBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container,
      com.meldenor.school.assignment.ui.views.LevelCheckBannerView levelCheckBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.levelCheckBanner = levelCheckBanner;
  }

  @NonNull
  public static ListitemCoachingTodoLevelCheckBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoLevelCheckBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root as well as returned.
    return ViewDataBinding.<ListitemCoachingTodoLevelCheckBannerBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_level_check_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoLevelCheckBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoLevelCheckBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ListitemCoachingTodoLevelCheckBannerBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_level_check_banner, null, false, component);
  }

  public static ListitemCoachingTodoLevelCheckBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoLevelCheckBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCoachingTodoLevelCheckBannerBinding)bind(component, view, R.layout.listitem_coaching_todo_level_check_banner);
  }
}
