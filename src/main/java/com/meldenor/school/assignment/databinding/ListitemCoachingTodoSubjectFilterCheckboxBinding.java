/*
 * Exposes the subject filter row's checkbox and label and offers static ways to get the binding,
 * either by inflating the layout or by attaching to an existing view. Each overload without a
 * component argument fills in DataBindingUtil's default component. It then forwards to the
 * overload that calls ViewDataBinding with the checkbox layout id.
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

public abstract class ListitemCoachingTodoSubjectFilterCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox filterCheckbox;

  @NonNull
  public final android.widget.TextView subjectLabel;

  protected ListitemCoachingTodoSubjectFilterCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox filterCheckbox,
      android.widget.TextView subjectLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCheckbox = filterCheckbox;
    this.subjectLabel = subjectLabel;
  }

  @NonNull
  public static ListitemCoachingTodoSubjectFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubjectFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters for the row.
    return ViewDataBinding.<ListitemCoachingTodoSubjectFilterCheckboxBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subject_filter_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemCoachingTodoSubjectFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListitemCoachingTodoSubjectFilterCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the caller receives an unattached view without parent-derived layout
    // parameters and must add it itself.
    return ViewDataBinding.<ListitemCoachingTodoSubjectFilterCheckboxBinding>inflateInternal(inflater, R.layout.listitem_coaching_todo_subject_filter_checkbox, null, false, component);
  }

  public static ListitemCoachingTodoSubjectFilterCheckboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListitemCoachingTodoSubjectFilterCheckboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from this layout instead of creating a new one.
    return (ListitemCoachingTodoSubjectFilterCheckboxBinding)bind(component, view, R.layout.listitem_coaching_todo_subject_filter_checkbox);
  }
}
