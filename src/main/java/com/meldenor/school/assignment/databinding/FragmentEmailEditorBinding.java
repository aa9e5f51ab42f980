/*
 * Declares the typed handle for the email editor layout: an edit text, a label text view and a
 * validation input layout, plus the User that the concrete subclass binds into the edit text. The
 * inflate overloads load that layout through ViewDataBinding.inflateInternal. setUser is left to
 * the subclass, which supplies its own change tracking.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentEmailEditorBinding extends ViewDataBinding {
  public final EditText emailEditText;

  public final TextView textView;

  public final ProfileValidationTextInputLayout emailLayout;

  /**
   * Holds the last User passed to setUser, and getUser returns it as is; it is null until one is
   * set.
   */
  public User mUser;

  public FragmentEmailEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, TextView textView, ProfileValidationTextInputLayout emailLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.textView = textView;
    this.emailLayout = emailLayout;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  /**
   * Forwards to the four-argument overload with a null component.
   */
  public static FragmentEmailEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentEmailEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_email_editor, root, attachToRoot, component);
  }
}
