/*
 * Binds the profile selection row. Two text views are mapped by id under a ConstraintLayout root.
 * There are no variables, so executeBindings only zeroes the flags. The constructor collects the
 * views with mapBindings, passes the text views to the base fields, keeps the root privately,
 * clears its tag, tags it with this binding and invalidates.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemProfileSelectionBindingImpl extends ListitemProfileSelectionBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.Z5 goes to slot 1 (primaryText) and R.id.j9 to slot 2 (secondaryText). Slot 0 is the
    // root.
    sViewsWithIds.put(R.id.Z5, 1);
    sViewsWithIds.put(R.id.j9, 2);
  }
  // views
  private final ConstraintLayout mboundView0;

  public ListitemProfileSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemProfileSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Only the root's layout tag is cleared. The text views come from the id table.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One invalidate bit, which makes hasPendingBindings true until the next bind.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since zero local fields are observed.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flags are cleared. Nothing is written to the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
