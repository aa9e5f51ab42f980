/*
 * Holds the attendance number input and its validation layout for the
 * `fragment_attendance_number_editor` layout, plus the current `User` variable. setUser is left to
 * the generated subclass, which stores the user and schedules a rebind; the static inflate methods
 * hand the layout id to ViewDataBinding.inflateInternal.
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

public abstract class FragmentAttendanceNumberEditorBinding extends ViewDataBinding {
  public final AutoCompleteTextView attendanceNumberInput;

  public final ProfileValidationTextInputLayout attendanceNumberLayout;

  /**
   * Last value given to setUser, which may be null; the subclass reads it when it binds.
   */
  public User mUser;

  public FragmentAttendanceNumberEditorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView attendanceNumberInput,
      ProfileValidationTextInputLayout attendanceNumberLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attendanceNumberInput = attendanceNumberInput;
    this.attendanceNumberLayout = attendanceNumberLayout;
  }

  /**
   * Implementations store the user and schedule a rebind that refreshes the input text.
   */
  public abstract void setUser(User user);

  public static FragmentAttendanceNumberEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // the default component is fetched but not used; inflation gets no component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  /**
   * Passes the given component straight to inflateInternal; attachToParent decides whether the
   * root joins parent.
   */
  public static FragmentAttendanceNumberEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.<FragmentAttendanceNumberEditorBinding>inflateInternal(inflater, R.layout.fragment_attendance_number_editor, parent, attachToParent, component);
  }
}
