/*
 * Holds typed references to the username editor's text field and its validation wrapper, along
 * with the bound User, and inflates that layout through the data binding framework. A caller
 * inflates with one of the two inflate methods and then passes a User to setUser. The concrete
 * subclass stores that user and writes its username into the field on the next bind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentUsernameEditorBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView usernameField;

  @NonNull
  public final ProfileValidationTextInputLayout usernameLayout;

  /**
   * Last User passed to setUser. When it is null, the field is given null text on the next bind.
   */
  @Bindable
  public User mUser;

  public FragmentUsernameEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView usernameField, ProfileValidationTextInputLayout usernameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameField = usernameField;
    this.usernameLayout = usernameLayout;
  }

  /**
   * The subclass implements this to store the user, mark it dirty and request a rebind.
   */
  public abstract void setUser(@Nullable User user);

  @NonNull
  public static FragmentUsernameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUsernameEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_username_editor. The framework picks the concrete binding for
    // that layout and hands it the component given here.
    return ViewDataBinding.<FragmentUsernameEditorBinding>inflateInternal(inflater, R.layout.fragment_username_editor, root, attachToRoot, component);
  }
}
