/*
 * Binds the participant item layout by resolving the avatar and selection check by id into fixed
 * slots under a RelativeLayout root. There are no variables, so executeBindings only clears the
 * dirty state. Construction runs mapBindings, stores the views, tags the root with this binding
 * and invalidates to schedule the first bind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemParticipantBindingImpl extends ListitemParticipantBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Id-to-slot table for mapBindings. R.id.E4 fills slot 1 (avatar) and R.id.Z5 fills slot 2
    // (selectionCheck). Slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.E4, 1);
    sViewsWithIds.put(R.id.Z5, 2);
  }
  // views
  private final RelativeLayout mboundView0;

  public ListitemParticipantBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CheckedTextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Only the root's layout tag is cleared here. The two child views come from the id table, not
    // from tags.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones start value, so the pending state is just the invalidate bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings zeroes the flags.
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
    // No local fields are tracked (count 0), so no field change can ask for a rebind.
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
