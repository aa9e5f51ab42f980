/*
 * Holds the single radio button of this layout's binding as a public final field, assigned once in
 * the constructor by the subclass that finds the view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class VWeeklygoalRadiobuttonBinding extends ViewDataBinding {
  public final AppCompatRadioButton radioButton;

  protected VWeeklygoalRadiobuttonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton radioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
  }
}
