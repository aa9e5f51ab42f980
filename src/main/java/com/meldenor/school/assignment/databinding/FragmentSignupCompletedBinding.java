/*
 * Holds final references to the views of the signup-completed layout, where two of the fields are
 * nested bindings for included layouts rather than plain views. Both inflate methods end in
 * ViewDataBinding.inflateInternal with the layout resource, parent and attach choice, and the
 * three-argument form needs no component from the caller. A subclass passes the nested bindings
 * and the found views to the protected constructor, which stores each one after the base class
 * records the root and local field count.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SignUpStepView;

public abstract class FragmentSignupCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ItemBasicCourseSubscriptionBinding completedBinding;

  @NonNull
  public final ItemBasicCourseSubscriptionTermsOfServiceBinding termsOfServiceBinding;

  @NonNull
  public final View divider;

  @NonNull
  public final SignUpStepView stepView;

  @NonNull
  public final TextView titleText;

  /**
   * The nested bindings come first. divider is typed as a plain View, so any view, even the title
   * TextView, would be accepted in its place.
   */
  protected FragmentSignupCompletedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemBasicCourseSubscriptionBinding completedBinding,
      ItemBasicCourseSubscriptionTermsOfServiceBinding termsOfServiceBinding, View divider,
      SignUpStepView stepView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedBinding = completedBinding;
    this.termsOfServiceBinding = termsOfServiceBinding;
    this.divider = divider;
    this.stepView = stepView;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentSignupCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSignupCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_completed, root, attachToRoot, component);
  }
}
