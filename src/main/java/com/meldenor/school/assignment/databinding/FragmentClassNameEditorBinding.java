/*
 * Holds the class name input and its validation layout for the `fragment_class_name_editor`
 * layout, plus the current `User` variable. The generated subclass implements setUser to store the
 * user and schedule a rebind; the static inflate methods pass the layout id to
 * ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.User;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public abstract class FragmentClassNameEditorBinding extends ViewDataBinding {
  public final AutoCompleteTextView classNameInput;

  public final ProfileValidationTextInputLayout classNameLayout;

  /**
   * Value from the latest setUser call, possibly null, read by the subclass during binding.
   */
  public User mUser;

  public FragmentClassNameEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView classNameInput,
      ProfileValidationTextInputLayout classNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classNameInput = classNameInput;
    this.classNameLayout = classNameLayout;
  }

  /**
   * Implementations keep the user and schedule a pass that refreshes the class name text.
   */
  public abstract void setUser(User user);

  public static FragmentClassNameEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is fetched but not used; inflation gets no component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * The component goes straight to inflateInternal; attachToParent decides whether the root is
   * added to parent.
   */
  public static FragmentClassNameEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentClassNameEditorBinding>inflateInternal(inflater, R.layout.fragment_class_name_editor, parent, attachToParent, component);
  }
}
