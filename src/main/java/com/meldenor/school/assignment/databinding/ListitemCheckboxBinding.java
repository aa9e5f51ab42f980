/*
 * Abstract binding type for the checkbox list item; ListitemCheckboxBindingImpl supplies the
 * binding logic and fills the view field.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemCheckboxBinding extends ViewDataBinding {

  /**
   * Assigned once in the constructor from the mapped views.
   */
  public final CheckedTextView checkedText;

  protected ListitemCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }

}
