/*
 * Exposes the login layout's fifteen views as typed final fields, among them the email
 * auto-complete field, the password edit text, the login button and the error and helper texts. It
 * loads that layout through ViewDataBinding.inflateInternal. The constructor only stores what it
 * is given; the concrete subclass decides which inflated view fills each field. No binding
 * variables are declared, so the fields are the whole interface.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  public final View divider;

  public final Button loginButton;

  public final TextView titleText;

  public final ImageView logoImage;

  public final AppCompatTextView emailLabel;

  public final AppCompatTextView passwordLabel;

  public final EditText passwordEditText;

  public final AppCompatTextView forgotPasswordText;

  public final Space spacer;

  /**
   * A ScrollView inside the layout, separate from the binding's root view.
   */
  public final ScrollView scrollView;

  public final View separator;

  public final TextView signUpText;

  public final TextView helperText;

  public final TextView errorText;

  /**
   * Typed as AutoCompleteTextView, so suggestion adapters can be attached without a cast.
   */
  public final AutoCompleteTextView emailAutoComplete;

  public FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, Button loginButton, TextView titleText, ImageView logoImage,
      AppCompatTextView emailLabel, AppCompatTextView passwordLabel, EditText passwordEditText,
      AppCompatTextView forgotPasswordText, Space spacer, ScrollView scrollView, View separator,
      TextView signUpText, TextView helperText, TextView errorText,
      AutoCompleteTextView emailAutoComplete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.loginButton = loginButton;
    this.titleText = titleText;
    this.logoImage = logoImage;
    this.emailLabel = emailLabel;
    this.passwordLabel = passwordLabel;
    this.passwordEditText = passwordEditText;
    this.forgotPasswordText = forgotPasswordText;
    this.spacer = spacer;
    this.scrollView = scrollView;
    this.separator = separator;
    this.signUpText = signUpText;
    this.helperText = helperText;
    this.errorText = errorText;
    this.emailAutoComplete = emailAutoComplete;
  }

  /**
   * Passes root and attachToRoot through unchanged, with a null component, to the four-argument
   * overload; with attachToRoot false, root only supplies layout parameters.
   */
  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentLoginBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }
}
