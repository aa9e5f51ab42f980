/*
 * Typed binding for the listitem_coaching_todo_subitem layout. It exposes the icon image and title
 * text as final fields and has no bound variables, so callers set the views directly. Instances
 * are created by the inflate overloads or attached to an existing view by bind. Each overload
 * lacking a component argument forwards to its counterpart using DataBindingUtil's default
 * component.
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

public abstract class ListitemCoachingTodoSubitemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView iconImage;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * The subclass finds both views in the inflated hierarchy and passes them here. They are fixed
   * for the binding's lifetime.
   */
  protected ListitemCoachingTodoSubitemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iconImage,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @NonNull
  public static ListitemCoachingTodoSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ListitemCoachingTodoSubitemBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoSubitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the caller to add the returned root view to a container.
    return ViewDataBinding.<ListitemCoachingTodoSubitemBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem, null, false, component);
  }

  public static ListitemCoachingTodoSubitemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoSubitemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCoachingTodoSubitemBinding)bind(component, view, R.layout.listitem_coaching_todo_subitem);
  }
}
