/*
 * Holds the two frame containers of the switch-account layout as public final fields, which are
 * set once by a subclass constructor and never reassigned.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  /**
   * Subclasses supply both containers after they locate them in the inflated layout.
   */
  protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container1, FrameLayout container2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container1 = container1;
    this.container2 = container2;
  }
}
