/*
 * Gives typed access to the three views of the fragment_lessons_error layout: a detail text, a
 * message text and a retry button. The binding is built either by inflating that layout or by
 * wrapping a view tree that already exists. Every entry point ends in a ViewDataBinding helper
 * with the layout id fixed to R.layout.fragment_lessons_error. The overloads that take no
 * component pass DataBindingUtil's default component.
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

public abstract class FragmentLessonsErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView detailTextView;

  @NonNull
  public final android.widget.TextView messageTextView;

  @NonNull
  public final android.widget.Button retryButton;

  /**
   * Stores the three views that a subclass has already found. The local field count goes straight
   * to ViewDataBinding, and FragmentLessonsErrorBindingImpl passes 0 for it.
   */
  protected FragmentLessonsErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView detailTextView,
      android.widget.TextView messageTextView,
      android.widget.Button retryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailTextView = detailTextView;
    this.messageTextView = messageTextView;
    this.retryButton = retryButton;
  }

  @NonNull
  public static FragmentLessonsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view itself. Root may also be null.
   */
  @NonNull
  public static FragmentLessonsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonsErrorBinding>inflateInternal(inflater, R.layout.fragment_lessons_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLessonsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the root view has no parent layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentLessonsErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLessonsErrorBinding>inflateInternal(inflater, R.layout.fragment_lessons_error, null, false, component);
  }

  public static FragmentLessonsErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a tree inflated earlier from this same layout instead of inflating a new one. The cast
   * narrows the general ViewDataBinding result to this type.
   */
  public static FragmentLessonsErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLessonsErrorBinding)bind(component, view, R.layout.fragment_lessons_error);
  }
}
