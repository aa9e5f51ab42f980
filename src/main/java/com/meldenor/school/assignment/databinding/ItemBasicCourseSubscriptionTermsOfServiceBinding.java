/*
 * Gives typed access to messageTV, the only text view of the
 * item_basic_course_subscription_terms_of_service layout. The binding is built by inflating the
 * layout or by wrapping a tree already inflated from it. All overloads share one ViewDataBinding
 * helper with this layout id. Those without a component use DataBindingUtil's default component.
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

public abstract class ItemBasicCourseSubscriptionTermsOfServiceBinding extends ViewDataBinding {
  /**
   * This binding never sets the text of this view.
   */
  @NonNull
  public final android.widget.TextView messageTV;

  /**
   * Passes the local field count through; the subclass below passes 0.
   */
  protected ItemBasicCourseSubscriptionTermsOfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView messageTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTV = messageTV;
  }

  @NonNull
  public static ItemBasicCourseSubscriptionTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root, which may be null, only supplies layout parameters; with true,
   * the new tree is added to it.
   */
  @NonNull
  public static ItemBasicCourseSubscriptionTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicCourseSubscriptionTermsOfServiceBinding>inflateInternal(inflater, R.layout.item_basic_course_subscription_terms_of_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBasicCourseSubscriptionTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached from any parent, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemBasicCourseSubscriptionTermsOfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicCourseSubscriptionTermsOfServiceBinding>inflateInternal(inflater, R.layout.item_basic_course_subscription_terms_of_service, null, false, component);
  }

  public static ItemBasicCourseSubscriptionTermsOfServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a tree inflated earlier from this layout. The cast narrows the library's general
   * result.
   */
  public static ItemBasicCourseSubscriptionTermsOfServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasicCourseSubscriptionTermsOfServiceBinding)bind(component, view, R.layout.item_basic_course_subscription_terms_of_service);
  }
}
