/*
 * Abstract holder for the study plan guide overlay. It exposes one image view and stores the
 * showing flag that the subclass binds to visibility.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutGuideStudyPlanBinding extends ViewDataBinding {
  public final ImageView imageView;

  /**
   * Stores the last value given to setShowing. It stays false until the setter is first called.
   */
  protected boolean mShowing;

  protected LayoutGuideStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setShowing(boolean showing);
}
