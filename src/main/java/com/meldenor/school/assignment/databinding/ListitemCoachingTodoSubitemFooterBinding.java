/*
 * Exposes the footer row's text view and offers static ways to get the binding, either by
 * inflating the layout or by attaching to a view that already exists. Each overload without a
 * component argument fills in DataBindingUtil's default component. It then forwards to the
 * overload that calls ViewDataBinding, so both paths end in the same place.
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

public abstract class ListitemCoachingTodoSubitemFooterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView footerText;

  protected ListitemCoachingTodoSubitemFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerText = footerText;
  }

  @NonNull
  public static ListitemCoachingTodoSubitemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters for the row.
    return ViewDataBinding.<ListitemCoachingTodoSubitemFooterBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoSubitemFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubitemFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the returned view is not attached and gets no parent-derived layout
    // parameters; the caller must add it to a container.
    return ViewDataBinding.<ListitemCoachingTodoSubitemFooterBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subitem_footer, null, false, component);
  }

  public static ListitemCoachingTodoSubitemFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoSubitemFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of inflating a new one.
    return (ListitemCoachingTodoSubitemFooterBinding)bind(component, view, R.layout.listitem_coaching_todo_subitem_footer);
  }
}
