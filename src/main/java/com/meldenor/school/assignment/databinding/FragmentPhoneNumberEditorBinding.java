/*
 * Typed view holder for the f_phone_number_editor layout: one phone-number input, its validation
 * layout and the bound User. The constructor stores the two views supplied by a subclass. setUser
 * is abstract, so the implementation can record the change and schedule a rebind. inflate() builds
 * the binding through ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentPhoneNumberEditorBinding extends ViewDataBinding {

  public final EditText phoneNumberInput;

  public final ProfileValidationTextInputLayout phoneNumberLayout;

  /**
   * Exposed through getUser(). The subclass's setUser writes it before marking it dirty.
   */
  public User mUser;

  public FragmentPhoneNumberEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText phoneNumberInput,
      ProfileValidationTextInputLayout phoneNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumberInput = phoneNumberInput;
    this.phoneNumberLayout = phoneNumberLayout;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public static FragmentPhoneNumberEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes null as the component to the overload below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentPhoneNumberEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentPhoneNumberEditorBinding>inflateInternal(inflater, R.layout.f_phone_number_editor, root, attachToRoot, component);
  }
}
