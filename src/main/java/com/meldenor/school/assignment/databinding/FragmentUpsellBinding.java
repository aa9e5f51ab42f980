/*
 * Holds the two bindings of the layouts included by fragment_upsell, one for the basic
 * subscription item and one for its terms of service, and inflates fragment_upsell through the
 * androidx data binding library. Views inside the included layouts are reached through these child
 * bindings, not directly. The short inflate passes a null component to the long one, which calls
 * inflateInternal with the layout id.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentUpsellBinding extends ViewDataBinding {
  @NonNull
  public final ItemBasicCourseSubscriptionBinding basicSubscription;

  @NonNull
  public final ItemBasicCourseSubscriptionTermsOfServiceBinding termsOfService;

  /**
   * The child bindings come from the subclass, already built for the included layouts.
   */
  protected FragmentUpsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemBasicCourseSubscriptionBinding basicSubscription,
      ItemBasicCourseSubscriptionTermsOfServiceBinding termsOfService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.basicSubscription = basicSubscription;
    this.termsOfService = termsOfService;
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentUpsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUpsellBinding>inflateInternal(inflater, R.layout.fragment_upsell, root, attachToRoot, component);
  }
}
