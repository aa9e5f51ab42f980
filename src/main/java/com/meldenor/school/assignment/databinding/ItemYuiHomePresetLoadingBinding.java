/*
 * Abstract holder that exposes the shimmer container of the loading item and forwards the
 * component, root and field count to ViewDataBinding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ItemYuiHomePresetLoadingBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmerLayout;

  protected ItemYuiHomePresetLoadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShimmerFrameLayout shimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmerLayout = shimmerLayout;
  }
}
