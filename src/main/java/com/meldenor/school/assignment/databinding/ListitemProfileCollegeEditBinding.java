/*
 * Holds typed references to the editable college row's views: three text views, start and end
 * Guidelines, an icon ImageView and the ConstraintLayout root. No variables are declared, so
 * content reaches these views only through the fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileCollegeEditBinding extends ViewDataBinding {
  public final TextView primaryText;
  public final Guideline startGuideline;
  /**
   * Filled from slot 2 (R.id.n4) in the subclass.
   */
  public final Guideline endGuideline;
  /**
   * Filled from slot 6 (R.id.d6) in the subclass.
   */
  public final ImageView icon;
  /**
   * Slot 0, the inflated root view, whose tag the subclass clears.
   */
  public final ConstraintLayout rootLayout;
  public final TextView secondaryText;
  public final TextView tertiaryText;

  protected ListitemProfileCollegeEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, Guideline startGuideline, Guideline endGuideline,
      ImageView icon, ConstraintLayout rootLayout, TextView secondaryText, TextView tertiaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.icon = icon;
    this.rootLayout = rootLayout;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
  }
}
