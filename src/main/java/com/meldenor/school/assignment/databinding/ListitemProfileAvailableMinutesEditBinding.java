/*
 * Declares the editable available-minutes row binding. It has the same minutes and label String
 * variables as the read-only row plus an edit icon ImageView. The subclass stores the variables
 * through the abstract setters and resolves the icon from the inflated layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ListitemProfileAvailableMinutesEditBinding extends ViewDataBinding {
  /**
   * Resolved from slot 3 by id. No binding expression writes to it.
   */
  public final ImageView editIcon;

  protected String minutes;

  protected String label;

  protected ListitemProfileAvailableMinutesEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView editIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIcon = editIcon;
  }

  public abstract void setMinutes(String minutes);

  public abstract void setLabel(String label);
}
