/*
 * Gives the participant list item layout a typed binding that holds an avatar ImageView and a
 * CheckedTextView used for selection. The subclass resolves both views from the inflated tree.
 * Callers get instances through the static inflate methods, and the three-argument form forwards
 * to the four-argument one.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ListitemParticipantBinding extends ViewDataBinding {
  /**
   * Filled from slot 1 of the mapped views in the subclass.
   */
  public final ImageView avatar;
  public final CheckedTextView selectionCheck;

  protected ListitemParticipantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CheckedTextView selectionCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.selectionCheck = selectionCheck;
  }

  public static ListitemParticipantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Its result is discarded. The overload below receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static ListitemParticipantBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.listitem_participant and returns the binding attached to it. attachToRoot
    // behaves as with LayoutInflater.
    return ViewDataBinding.<ListitemParticipantBinding>inflateInternal(inflater, R.layout.listitem_participant, root, attachToRoot, component);
  }
}
