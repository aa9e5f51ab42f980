/*
 * Binds the course selection layout: a FrameLayout root in slot 0 and the RecyclerView in slot 1,
 * gathered by mapBindings with no id table set. The private constructor passes the RecyclerView
 * up, clears tags, tags the root and requests a rebind. Apart from the dirty-flag bookkeeping
 * shared by invalidateAll, hasPendingBindings and executeBindings, it only stores the handler
 * passed to setHandler.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCourseSelectionBindingImpl extends FragmentCourseSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x1L for a full rebind
  private long mDirtyFlags = -1L;

  public FragmentCourseSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: the root at 0 and the RecyclerView at 1. A view of another type in either slot
    // makes the casts below throw ClassCastException.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentCourseSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable id is accepted, so the handler cannot be set this way and the call always
    // returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void setHandler(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment Handler) {
    // No view of this layout reads the handler; it is kept for getHandler.
    this.mHandler = Handler;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags under the lock makes a later hasPendingBindings return false
    // until invalidateAll runs again.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
