/*
 * Holds the eight views of the `dialog_login_support` layout as final fields, each filled once by
 * the subclass constructor, and declares no binding variables. The static inflate methods hand the
 * layout id to ViewDataBinding.inflateInternal, which returns the concrete binding for that
 * layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class DialogLoginSupportBinding extends ViewDataBinding {
  public final View separator;

  public final ImageView icon;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView supportText;

  public final TextView emailText;

  public final TextView phoneText;

  public final TextView closeText;

  /**
   * The views are stored in parameter order, so a subclass must pass them in exactly this
   * sequence; _localFieldCount goes to ViewDataBinding unchanged.
   */
  public DialogLoginSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, ImageView icon, TextView titleText, TextView messageText,
      TextView supportText, TextView emailText, TextView phoneText, TextView closeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.supportText = supportText;
    this.emailText = emailText;
    this.phoneText = phoneText;
    this.closeText = closeText;
  }

  public static DialogLoginSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is fetched but not used; inflation gets no component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * With attachToParent true the inflated root is added to parent; the component is passed
   * straight through to inflateInternal.
   */
  public static DialogLoginSupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<DialogLoginSupportBinding>inflateInternal(inflater, R.layout.dialog_login_support, parent, attachToParent, component);
  }
}
