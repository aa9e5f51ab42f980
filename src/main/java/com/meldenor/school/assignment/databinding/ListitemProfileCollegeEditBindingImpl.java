/*
 * Binds the editable college row by mapping six child views by id into slots under a
 * ConstraintLayout root. There are no variables, so each bind pass only zeroes the flags. The
 * constructor gathers the views with mapBindings, passes them to the base fields, clears the
 * root's tag, tags the root with this binding and invalidates.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemProfileCollegeEditBindingImpl extends ListitemProfileCollegeEditBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot map: q4 goes to 1, n4 to 2, ba to 3, h8 to 4, o2 to 5 and d6 to 6. q4, ba, h8 and o2
    // feed the same fields as in the plain college row, each shifted by one slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.q4, 1);
    sViewsWithIds.put(R.id.n4, 2);
    sViewsWithIds.put(R.id.ba, 3);
    sViewsWithIds.put(R.id.h8, 4);
    sViewsWithIds.put(R.id.o2, 5);
    sViewsWithIds.put(R.id.d6, 6);
  }

  public ListitemProfileCollegeEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Seven slots: the root plus six views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ListitemProfileCollegeEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // startGuideline takes slot 1 (R.id.q4), as in the plain college item, and endGuideline slot
    // 2 (R.id.n4). Both are Guideline, so swapping these casts would compile and run with the
    // guides exchanged.
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (Guideline) bindings[1]
        , (Guideline) bindings[2]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // rootLayout is bindings[0], the root, so its layout tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single invalidate bit.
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
    // With zero local fields there is nothing to observe, so this is always false.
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
