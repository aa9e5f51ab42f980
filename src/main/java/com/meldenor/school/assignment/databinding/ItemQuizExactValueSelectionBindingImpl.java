/*
 * Fills the parent's input, label and container fields for the exact-value selection item from one
 * mapBindings pass. A dirty flag is set by invalidateAll and cleared by executeBindings; because
 * no variable or observable field is declared, setVariable and onFieldChange always return false
 * and binding writes nothing to the views.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizExactValueSelectionBindingImpl extends ItemQuizExactValueSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.label, 1);
    // The label takes slot 1 and the input slot 2; slot 0 is the root, which becomes container.
    sViewsWithIds.put(R.id.input, 2);
  }

  private long dirtyFlags = -1L;

  public ItemQuizExactValueSelectionBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizExactValueSelectionBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Each cast must match the view type in the layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0, (EditText) bindings[2], (TextView) bindings[1], (ConstraintLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so executeBindings runs after construction.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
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
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
    return false;
  }
}
