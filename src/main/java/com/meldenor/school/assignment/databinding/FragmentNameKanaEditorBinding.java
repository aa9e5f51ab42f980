/*
 * Typed view holder for the f_name_kana_editor layout. It keeps final references to the first- and
 * last-name kana inputs, their labels and validation layouts, along with the bound User.
 * Subclasses pass the looked-up views to the constructor, which only stores them. inflate()
 * creates the binding via ViewDataBinding.inflateInternal. setUser is abstract, so the
 * implementation can record dirty state alongside mUser.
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

public abstract class FragmentNameKanaEditorBinding extends ViewDataBinding {

  public final EditText firstNameKanaInput;

  public final TextView firstNameKanaLabel;

  public final EditText lastNameKanaInput;

  public final TextView lastNameKanaLabel;

  public final ProfileValidationTextInputLayout firstNameKanaLayout;

  public final ProfileValidationTextInputLayout lastNameKanaLayout;

  /**
   * Backing field for getUser(). The subclass's setUser writes it and then requests a rebind, so a
   * direct write shows on screen only after some other rebind runs executeBindings().
   */
  public User mUser;

  public FragmentNameKanaEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText firstNameKanaInput,
      TextView firstNameKanaLabel, EditText lastNameKanaInput,
      TextView lastNameKanaLabel, ProfileValidationTextInputLayout firstNameKanaLayout,
      ProfileValidationTextInputLayout lastNameKanaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameKanaInput = firstNameKanaInput;
    this.firstNameKanaLabel = firstNameKanaLabel;
    this.lastNameKanaInput = lastNameKanaInput;
    this.lastNameKanaLabel = lastNameKanaLabel;
    this.firstNameKanaLayout = firstNameKanaLayout;
    this.lastNameKanaLayout = lastNameKanaLayout;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  public static FragmentNameKanaEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNameKanaEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNameKanaEditorBinding>inflateInternal(inflater, R.layout.f_name_kana_editor, root, attachToRoot, component);
  }
}
