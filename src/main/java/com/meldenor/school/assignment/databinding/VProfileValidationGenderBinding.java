/*
 * Base binding for the gender validation layout; the constructor takes the radio buttons, group
 * and error text yet keeps no field for any of them.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VProfileValidationGenderBinding extends ViewDataBinding {
  public VProfileValidationGenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton femaleRb, TextView genderErrorV, RadioGroup genderGroup,
      RadioButton maleRb) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
