/*
 * Holds typed references to the profile selection row's two text views. No variables are declared,
 * so their content is set only through these fields.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileSelectionBinding extends ViewDataBinding {
  public final TextView primaryText;
  /**
   * Filled from slot 2 (R.id.j9) by the subclass.
   */
  public final TextView secondaryText;

  protected ListitemProfileSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
