/*
 * Declares the available-minutes row binding with two String variables, minutes and label. The
 * subclass stores them through the abstract setters and writes them into the layout's text views
 * on the next bind.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileAvailableMinutesBinding extends ViewDataBinding {
  protected String minutes;

  protected String label;

  protected ListitemProfileAvailableMinutesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations mark the value dirty and request a rebind rather than updating the view at
   * once.
   */
  public abstract void setMinutes(String minutes);

  public abstract void setLabel(String label);
}
