/*
 * Holds typed references for the college row shown when nothing is selected: a FlexboxLayout root
 * and two text views. No variables are declared, so the views change only through these fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class ListitemProfileCollegeNotSelectedBinding extends ViewDataBinding {
  public final FlexboxLayout rootLayout;
  /**
   * Filled from slot 2 (R.id.h8) by the subclass.
   */
  public final TextView secondaryText;
  public final TextView primaryText;

  protected ListitemProfileCollegeNotSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout rootLayout, TextView secondaryText, TextView primaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
    this.primaryText = primaryText;
  }
}
