/*
 * Binds the grade-selection layout. Six view ids get slots 1 to 6, mapBindings() fills a
 * seven-entry array with the root FrameLayout at slot 0, and the constructor casts the slots into
 * the parent's constructor. With no layout variables, the flag methods only record whether a
 * rebind is pending, and executeBindings() clears that record.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentSignupGradeSelectionBindingImpl extends FragmentSignupGradeSelectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must equal the index cast in the constructor. For example, items_RV is
    // slot 2 and becomes itemsList.
    sViewsWithIds.put(jp.ellanix.android.R.id.nestedScrollView, 1);
    sViewsWithIds.put(jp.ellanix.android.R.id.items_RV, 2);
    sViewsWithIds.put(jp.ellanix.android.R.id.loadMore_B, 3);
    sViewsWithIds.put(jp.ellanix.android.R.id.footer_V, 4);
    sViewsWithIds.put(jp.ellanix.android.R.id.next_B, 5);
    sViewsWithIds.put(jp.ellanix.android.R.id.progressContainer_V, 6);
  }

  public final FrameLayout rootLayout;

  public FragmentSignupGradeSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 7 is the root slot plus the six ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public FragmentSignupGradeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      // Arguments follow the parent's parameter order, so slot 4, the footer LinearLayout, is
      // passed before slot 2, the RecyclerView.
      super(bindingComponent, root, 0
          , (android.widget.LinearLayout) bindings[4]
          , (androidx.recyclerview.widget.RecyclerView) bindings[2]
          , (android.widget.TextView) bindings[3]
          , (androidx.core.widget.NestedScrollView) bindings[1]
          , (android.widget.Button) bindings[5]
          , (android.widget.RelativeLayout) bindings[6]
          );
      this.rootLayout = (android.widget.FrameLayout) bindings[0];
      // The root's tag is cleared, then setRootTag(root) attaches this binding to it.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks a pending rebind. The value 2 carries no other meaning for this
        // variable-free layout.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected because the layout has none.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll() then narrows it to 2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
      // Clearing the flags is the whole rebind, and afterwards hasPendingBindings() returns false.
      synchronized (this) {
          mDirtyFlags = 0;
      }
  }

}
