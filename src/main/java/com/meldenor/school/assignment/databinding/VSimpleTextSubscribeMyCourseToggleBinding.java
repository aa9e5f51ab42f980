/*
 * Exposes the course toggle layout's text view and offers static ways to get the binding, either
 * by inflating the layout or by attaching to a view that already exists. Overloads without a
 * component argument supply DataBindingUtil's default component. They then forward to the overload
 * that calls ViewDataBinding with the toggle layout id.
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

public abstract class VSimpleTextSubscribeMyCourseToggleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView toggleText;

  protected VSimpleTextSubscribeMyCourseToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView toggleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleText = toggleText;
  }

  @NonNull
  public static VSimpleTextSubscribeMyCourseToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VSimpleTextSubscribeMyCourseToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the view is added to root; if false, root only supplies its layout
    // parameters.
    return ViewDataBinding.<VSimpleTextSubscribeMyCourseToggleBinding>inflateInternal(inflater, R.layout.v_simple_text_subscribe_my_course_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static VSimpleTextSubscribeMyCourseToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VSimpleTextSubscribeMyCourseToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the view comes back unattached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<VSimpleTextSubscribeMyCourseToggleBinding>inflateInternal(inflater, R.layout.v_simple_text_subscribe_my_course_toggle, null, false, component);
  }

  public static VSimpleTextSubscribeMyCourseToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VSimpleTextSubscribeMyCourseToggleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (VSimpleTextSubscribeMyCourseToggleBinding)bind(component, view, R.layout.v_simple_text_subscribe_my_course_toggle);
  }
}
