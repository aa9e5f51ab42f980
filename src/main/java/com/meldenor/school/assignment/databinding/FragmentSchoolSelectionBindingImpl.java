/*
 * Binds the school-selection layout, whose root is itself the RecyclerView. The bindings array
 * therefore holds just that one view at slot 0, and no id map is needed. The constructor clears
 * the root's tag, ties the binding to the root and calls invalidateAll, which sets the dirty flag
 * and requests a rebind. executeBindings only clears the flag, and hasPendingBindings reports it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class FragmentSchoolSelectionBindingImpl extends FragmentSchoolSelectionBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = null;
  }

  public FragmentSchoolSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 1 holds only the root; with VIEW_ID_MAP null, no view is located by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentSchoolSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Always returns false; no variable id is accepted.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
