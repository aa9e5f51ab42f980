/*
 * Abstract binding for R.layout.activity_elementary_tara_recommendation, whose only exposed view
 * is a ComposeView. The ComposeView is assigned once in the constructor. Inflate overloads with
 * fewer arguments fill in the default DataBindingUtil component or a null, unattached parent, and
 * all of them end in ViewDataBinding.inflateInternal with this layout. The bind overloads wrap an
 * already inflated view of the same layout, again using the default component when none is given.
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

public abstract class ActivityElementaryTaraRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  protected ActivityElementaryTaraRecommendationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.compose.ui.platform.ComposeView composeView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The ComposeView is final and set here, so any content the screen places in it always goes
    // into this same view instance.
    this.composeView = composeView;
  }

  @NonNull
  public static ActivityElementaryTaraRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElementaryTaraRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which XML is inflated, so it must match the binding type
    // named in the generic argument.
    return ViewDataBinding.<ActivityElementaryTaraRecommendationBinding>inflateInternal(inflater, R.layout.activity_elementary_tara_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityElementaryTaraRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityElementaryTaraRecommendationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent the root is returned unattached and gets no parent layout params.
    return ViewDataBinding.<ActivityElementaryTaraRecommendationBinding>inflateInternal(inflater, R.layout.activity_elementary_tara_recommendation, null, false, component);
  }

  public static ActivityElementaryTaraRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityElementaryTaraRecommendationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from this same layout, because bind is called with
    // that layout id.
    return (ActivityElementaryTaraRecommendationBinding)bind(component, view, R.layout.activity_elementary_tara_recommendation);
  }
}
