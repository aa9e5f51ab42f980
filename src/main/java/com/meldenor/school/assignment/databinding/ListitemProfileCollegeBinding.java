/*
 * Holds typed references to the college row's views: three text views, a start Guideline and the
 * ConstraintLayout root. No variables are declared, and the subclass's bind pass writes nothing,
 * so these views change only through the fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileCollegeBinding extends ViewDataBinding {
  public final TextView primaryText;
  public final Guideline startGuideline;
  /**
   * Slot 0 in the subclass, which makes it the inflated root view.
   */
  public final ConstraintLayout rootLayout;
  public final TextView secondaryText;
  public final TextView tertiaryText;

  protected ListitemProfileCollegeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, Guideline startGuideline,
      ConstraintLayout rootLayout, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.startGuideline = startGuideline;
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
