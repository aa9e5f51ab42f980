/*
 * Typed view holder for the f_name_editor layout. It keeps final references to the first- and
 * last-name inputs, their labels and their ProfileValidationTextInputLayout wrappers, plus the
 * bound User. The constructor only stores the views a subclass passes in. inflate() builds the
 * binding through ViewDataBinding.inflateInternal. setUser is abstract, so the subclass can both
 * store mUser and schedule a rebind.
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

public abstract class FragmentNameEditorBinding extends ViewDataBinding {

  public final EditText firstNameInput;

  public final TextView firstNameLabel;

  public final EditText lastNameInput;

  public final TextView lastNameLabel;

  public final ProfileValidationTextInputLayout firstNameLayout;

  public final ProfileValidationTextInputLayout lastNameLayout;

  /**
   * Read by getUser() and by the subclass's executeBindings(), and written by setUser. Assigning
   * it directly skips the dirty flag and the rebind request that setUser adds.
   */
  public User mUser;

  public FragmentNameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText firstNameInput, TextView firstNameLabel,
      EditText lastNameInput, TextView lastNameLabel,
      ProfileValidationTextInputLayout firstNameLayout,
      ProfileValidationTextInputLayout lastNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstNameInput = firstNameInput;
    this.firstNameLabel = firstNameLabel;
    this.lastNameInput = lastNameInput;
    this.lastNameLabel = lastNameLabel;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
  }

  public abstract void setUser(User user);

  public User getUser() {
    return mUser;
  }

  /**
   * Supplies DataBindingUtil's default component, then defers to the four-argument overload.
   */
  public static FragmentNameEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns whatever inflateInternal builds for R.layout.f_name_editor with the given component.
   */
  public static FragmentNameEditorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNameEditorBinding>inflateInternal(inflater, R.layout.f_name_editor, root, attachToRoot, component);
  }
}
