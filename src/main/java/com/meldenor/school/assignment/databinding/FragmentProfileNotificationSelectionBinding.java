/*
 * Typed view holder for the f_profile_notification_selection layout, exposing four option labels.
 * There is no bound variable. The constructor only stores the labels a subclass passes in, and
 * inflate() produces the binding through ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class FragmentProfileNotificationSelectionBinding extends ViewDataBinding {

  public final TextView firstOptionLabel;

  public final TextView secondOptionLabel;

  public final TextView thirdOptionLabel;

  public final TextView fourthOptionLabel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The labels are stored as given, with no
   * null checks.
   */
  public FragmentProfileNotificationSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstOptionLabel, TextView secondOptionLabel,
      TextView thirdOptionLabel, TextView fourthOptionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstOptionLabel = firstOptionLabel;
    this.secondOptionLabel = secondOptionLabel;
    this.thirdOptionLabel = thirdOptionLabel;
    this.fourthOptionLabel = fourthOptionLabel;
  }

  public static FragmentProfileNotificationSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentProfileNotificationSelectionBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<FragmentProfileNotificationSelectionBinding>inflateInternal(inflater, R.layout.f_profile_notification_selection, root, attachToRoot, component);
  }
}
