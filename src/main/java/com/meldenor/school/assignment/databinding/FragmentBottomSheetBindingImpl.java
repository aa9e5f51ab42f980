/*
 * Concrete binding for the bottom sheet layout, with two view slots and no expressions. The
 * constructor assigns slot 1 to the recycler view and slot 0 to the root, clears the root's tag,
 * records the root and invalidates. Later passes through executeBindings reset the dirty word and
 * change nothing.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    // Only the recycler view is found by id; the root takes slot 0.
    SparseIntArray1.put(R.id.bottom_sheet_recycler_view, 1);
  }
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Two slots: the root and the recycler view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // root
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variable id is accepted.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value makes hasPendingBindings return true until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // not bindable
    return false;
  }

  @Override
  protected void executeBindings() {
    // dirty flag
    synchronized (this) {
      // Clears the pending state only.
      mDirtyFlags = 0;
    }
  }
}
