/*
 * Concrete binding for the active to-do pager layout that holds views only. The constructor maps
 * four slots, clears the root's tag, records the root and invalidates. setVariable rejects every
 * id and executeBindings only resets the dirty word, so a rebind never changes the views.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public class FragmentActiveTodoViewpagerBindingImpl extends FragmentActiveTodoViewpagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * The toolbar, tab layout and pager take slots 1, 2 and 3; slot 0 is the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    SparseIntArray1.put(R.id.active_todo_toolbar, 1);
    SparseIntArray1.put(R.id.active_todo_tab_layout, 2);
    SparseIntArray1.put(R.id.active_todo_view_pager, 3);
  }
  // views
  private final LinearLayout mboundView0;
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentActiveTodoViewpagerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentActiveTodoViewpagerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 2 is the tab layout and slot 1 the toolbar, so the casts do not follow the array order.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , (Toolbar) bindings[1]
        , (ViewPager2) bindings[3]
        );
    // root
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root view's tag is cleared once its slot has been taken.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings pass, because the constructor's
      // invalidateAll leaves 0x1 set.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Returns false for every variable id.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
      // Only the dirty word is reset; there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
