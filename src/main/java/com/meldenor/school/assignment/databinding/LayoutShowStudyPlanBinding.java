/*
 * Abstract holder for the study plan prompt, made of an icon and two text views. It stores the
 * showing flag that the subclass binds to the visibility of the root.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutShowStudyPlanBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView firstText;

  public final TextView secondText;

  /**
   * Stores the last value given to setShowing, which is false until the first call.
   */
  protected boolean mShowing;

  protected LayoutShowStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  /**
   * The subclass stores the value, marks bit 0x1 dirty and requests a rebind.
   */
  public abstract void setShowing(boolean showing);
}
