/*
 * Typed binding for the listitem_coaching_todo_subitem_error layout. It exposes a single
 * messageText view and binds no variables, so callers set the message on that view themselves. It
 * is created either by an inflate overload, which builds the layout, or by bind, which attaches to
 * an already inflated view. Overloads lacking a component argument forward to their counterparts
 * using DataBindingUtil's default component.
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

public abstract class ListitemCoachingTodoSubitemErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView messageText;

  /**
   * The subclass supplies the message view found in the inflated hierarchy. It is stored once and
   * never replaced.
   */
  protected ListitemCoachingTodoSubitemErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }

  @NonNull
  public static ListitemCoachingTodoSubitemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<ListitemCoachingTodoSubitemErrorBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem_error, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoSubitemErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds the layout detached, so the caller must place the returned root view in a container.
    return ViewDataBinding.<ListitemCoachingTodoSubitemErrorBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem_error, null, false, component);
  }

  public static ListitemCoachingTodoSubitemErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoSubitemErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemCoachingTodoSubitemErrorBinding)bind(component, view, R.layout.listitem_coaching_todo_subitem_error);
  }
}
