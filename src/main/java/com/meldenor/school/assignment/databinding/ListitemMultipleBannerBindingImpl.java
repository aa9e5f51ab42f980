/*
 * Binds the banner item layout, whose root view is the MultipleBannerView itself. It has no
 * variables, so a bind pass only clears the dirty state. The public constructor gathers views with
 * mapBindings. The private one stores them, tags the root with this binding and schedules the
 * first bind through invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.banner.MultipleBannerView;

public class ListitemMultipleBannerBindingImpl extends ListitemMultipleBannerBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no includes and no id lookups. The only slot is the root, which needs no id.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ListitemMultipleBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot because only the root is bound. bindings[0] below is that root, cast to
    // MultipleBannerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ListitemMultipleBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MultipleBannerView) bindings[0]
        );
    // Clears the layout tag that mapBindings used to locate this view.
    this.banner.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with the single invalidate bit, then requests the first
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because zero local fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
