/*
 * Binds the category header layout to its parent class's view fields and keeps a one-bit dirty
 * state. No variables are declared, so setVariable rejects every id, onFieldChange never reports a
 * change and executeBindings only clears the flag. The constructor finds the views, registers the
 * binding on the root and marks it dirty.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemQuizCategoryHeaderBindingImpl extends ItemQuizCategoryHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The value is the view's slot in the array mapBindings returns; slot 0 is the root, so the
    // divider is slot 1 and the title slot 2.
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemQuizCategoryHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Mapping happens in the argument of this delegating call because the parent constructor needs
    // the views and Java allows no statements before super; 3 is the root plus two ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizCategoryHeaderBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (View) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
