/*
 * Binds the news dashboard layout. Two view ids are mapped to array slots, with the
 * SwipeRefreshLayout root in slot 0, and the cast slots are handed to the parent constructor. With
 * no layout variables, the dirty flags only track whether a rebind is pending. executeBindings()
 * clears them and sets no view values.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentDashboardNewsBindingImpl extends FragmentDashboardNewsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView goes to slot 1 and the empty view to slot 2. Changing these numbers without
    // changing the matching casts below would cast the wrong view.
    sViewsWithIds.put(jp.ellanix.android.R.id.items_RV, 1);
    sViewsWithIds.put(jp.ellanix.android.R.id.empty_V, 2);
  }

  public FragmentDashboardNewsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 3 slots: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public FragmentDashboardNewsBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (BlankMessageView) bindings[2]
          , (RecyclerView) bindings[1]
          , (SwipeRefreshLayout) bindings[0]
          );
      // Here the root is the refresh layout itself, so its tag is the one cleared before
      // setRootTag(root) stores this binding on it.
      this.refreshLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means pending. After construction, hasPendingBindings() is true until
        // executeBindings() runs.
        mDirtyFlags = 0x1L;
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
    // No variables exist in this layout, so every id is rejected.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll() then narrows it to 1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
      synchronized (this) {
          mDirtyFlags = 0;
      }
  }


}
