/*
 * Typed view holder for the f_password_editor layout, holding the password and confirmation inputs
 * and their ProfileValidationTextInputLayout wrappers. It declares no bound variable, so there is
 * no setter or getter. The constructor just stores the four views handed in by a subclass, and
 * inflate() creates the binding via ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentPasswordEditorBinding extends ViewDataBinding {

  public final EditText passwordInput;

  public final EditText confirmPasswordInput;

  public final ProfileValidationTextInputLayout passwordLayout;

  public final ProfileValidationTextInputLayout confirmPasswordLayout;

  public FragmentPasswordEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText passwordInput, EditText confirmPasswordInput,
      ProfileValidationTextInputLayout passwordLayout,
      ProfileValidationTextInputLayout confirmPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordLayout = passwordLayout;
    this.confirmPasswordLayout = confirmPasswordLayout;
  }

  public static FragmentPasswordEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPasswordEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns whatever binding inflateInternal creates for R.layout.f_password_editor, typed by
    // the explicit type argument.
    return ViewDataBinding.<FragmentPasswordEditorBinding>inflateInternal(inflater, R.layout.f_password_editor, root, attachToRoot, component);
  }
}
