/*
 * Base class for a loading placeholder whose root is a shimmer layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class StudyPlanContentPlaceholderBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  protected StudyPlanContentPlaceholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
