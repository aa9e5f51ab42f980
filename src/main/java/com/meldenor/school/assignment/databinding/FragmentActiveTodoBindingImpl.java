/*
 * Concrete binding for the active to-do list layout that only maps views; it binds no variables
 * and no expressions. The constructor takes four views from the array built by mapBindings, passes
 * them to the base class and marks the binding dirty. executeBindings has nothing to apply and
 * only clears the flags, so hasPendingBindings turns false after the first pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;

public class FragmentActiveTodoBindingImpl extends FragmentActiveTodoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Ids listed here fill slots 1 to 3; slot 0 is the root linear layout.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    SparseIntArray1.put(R.id.active_todo_swipe_refresh, 1);
    SparseIntArray1.put(R.id.active_todo_recycler_view, 2);
    SparseIntArray1.put(R.id.active_todo_frame_layout, 3);
  }
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentActiveTodoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: root, swipe-refresh container, recycler view and frame layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentActiveTodoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot order differs from the parameter order: slot 2 is the recycler view, slot 3 the
    // frame layout, slot 1 the swipe-refresh container and slot 0 the root.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (FrameLayout) bindings[3]
        , (SwipeRefreshLayout) bindings[1]
        , (LinearLayout) bindings[0]
        );
    // root
    this.linearLayout.setTag(null);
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
    // Always false: no variable id is accepted.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit 0x1 is enough because executeBindings tests no bit; any nonzero value only
      // makes the binding report pending work.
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
      // Clearing the flags is the whole pass; no view is touched.
      mDirtyFlags = 0;
    }
  }
}
