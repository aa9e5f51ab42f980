/*
 * Binds the college row layout by mapping four child views by id into slots under a
 * ConstraintLayout root. There are no variables, so executeBindings only clears the flags.
 * Construction gathers the views, clears the root's tag, stores this binding on the root and
 * schedules a first bind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemProfileCollegeBindingImpl extends ListitemProfileCollegeBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot map: q4 goes to 1 (startGuideline), ba to 2 (tertiaryText), h8 to 3 (secondaryText) and
    // o2 to 4 (primaryText).
    sViewsWithIds.put(R.id.q4, 1);
    sViewsWithIds.put(R.id.ba, 2);
    sViewsWithIds.put(R.id.h8, 3);
    sViewsWithIds.put(R.id.o2, 4);
  }

  public ListitemProfileCollegeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root plus the four views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ListitemProfileCollegeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, not slot order, so primaryText is slot
    // 4 and tertiaryText slot 2. The three TextView slots could be exchanged without any error.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (Guideline) bindings[1]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // rootLayout is slot 0, the root, so this clears the root's layout tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single invalidate bit. hasPendingBindings stays true until the bind clears it.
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
    // Nothing is observed, because the local field count is 0.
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
