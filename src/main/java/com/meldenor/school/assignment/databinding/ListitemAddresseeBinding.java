/*
 * Abstract holder for the addressee list item, made of an avatar and a checkable name. It also
 * provides static inflate methods that inflate the item layout and return it as this binding type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemAddresseeBinding extends ViewDataBinding {
  public final ImageView avatar;

  public final CheckedTextView nameCheck;

  protected ListitemAddresseeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, CheckedTextView nameCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameCheck = nameCheck;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil when the caller does not supply
   * one.
   */
  public static ListitemAddresseeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ListitemAddresseeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.listitem_addressee into root. When attachToRoot is true
    // the view is attached to root, and the binding for the inflated view is returned.
    return ViewDataBinding.<ListitemAddresseeBinding>inflateInternal(inflater, com.meldenor.school.assignment.R.layout.listitem_addressee, root, attachToRoot, component);
  }
}
