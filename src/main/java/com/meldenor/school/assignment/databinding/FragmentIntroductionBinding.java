/*
 * Exposes the introduction layout's video FrameLayout, ProgressBar and ImageView as public final
 * fields, with static factories that inflate R.layout.fragment_introduction or bind an existing
 * view of it. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take it, which call into
 * ViewDataBinding. The concrete subclass finds the three views and passes them up through the
 * protected constructor.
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

public abstract class FragmentIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout videoV;

  @NonNull
  public final android.widget.ProgressBar progressV;

  @NonNull
  public final android.widget.ImageView imageView;

  protected FragmentIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout videoV,
      android.widget.ProgressBar progressV,
      android.widget.ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoV = videoV;
    this.progressV = progressV;
    this.imageView = imageView;
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIntroductionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the result is detached and the caller must add it to a container.
    return ViewDataBinding.<FragmentIntroductionBinding>inflateInternal(inflater, R.layout.fragment_introduction, null, false, component);
  }

  public static FragmentIntroductionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentIntroductionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_introduction.
    return (FragmentIntroductionBinding)bind(component, view, R.layout.fragment_introduction);
  }
}
