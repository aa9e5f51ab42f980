/*
 * Fills the uncategorized header's two fields from one id lookup plus the root, and records with a
 * dirty flag whether a rebind is pending. Having no variables, it accepts none in setVariable and
 * has nothing to write in executeBindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizCorrectOrderUncategorizedHeaderBindingImpl extends ItemQuizCorrectOrderUncategorizedHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only one id is mapped, so the array has 2 slots: the root at 0, used as container, and the
    // uncategorizedDivider view at 1, used as divider.
    sViewsWithIds.put(R.id.uncategorizedDivider, 1);
  }

  private long dirtyFlags = -1L;

  public ItemQuizCorrectOrderUncategorizedHeaderBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemQuizCorrectOrderUncategorizedHeaderBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (View) bindings[1], (LinearLayout) bindings[0]);
    this.container.setTag(null);
    setRootTag(root);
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
        // Any nonzero value, including the initial -1, counts as pending.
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
    // Set under the lock so it cannot interleave with the clear in executeBindings.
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
