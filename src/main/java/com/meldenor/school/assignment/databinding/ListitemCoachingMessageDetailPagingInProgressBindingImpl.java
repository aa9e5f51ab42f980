/*
 * Concrete paging-in-progress binding with no variables of its own. It maps a FrameLayout root, an
 * included paging-error binding and a progress bar, and observes the included binding as its
 * single local field. On each executeBindings it clears its flags and flushes the child, and
 * invalidateAll and hasPendingBindings reach into the child as well.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingMessageDetailPagingInProgressBindingImpl extends
    ListitemCoachingMessageDetailPagingInProgressBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(3);
    // The include is under slot 0 and its binding goes to slot 1; the progress bar is found by id
    // and takes slot 2, so it needs no tag cleared.
    sIncludes.setIncludes(0,
        new String[]{"listitem_message_detail_paging_error"}, new int[]{1},
        new int[]{R.layout.listitem_message_detail_paging_error});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress_bar, 2);
  }

  // views
  private final FrameLayout root;

  private long mDirtyFlags = -1L;

  public ListitemCoachingMessageDetailPagingInProgressBindingImpl(
      DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingMessageDetailPagingInProgressBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: onFieldChange treats field 0 as the included pagingError binding.
    super(bindingComponent, root, 1
        , (ListitemMessageDetailPagingErrorBinding) bindings[1]
        , (ContentLoadingProgressBar) bindings[2]
    );
    this.setContainedBinding(this.pagingError);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int variableId, Object value, int fieldId) {
    switch (variableId) {
      case 0: {
        return onChangePagingError((ListitemMessageDetailPagingErrorBinding) value, fieldId);
      }
    }
    return false;
  }

  private boolean onChangePagingError(ListitemMessageDetailPagingErrorBinding PagingError,
      int fieldId) {
    // Only field id 0 from the child marks this binding dirty (bit 0x1) and reports the change as
    // handled; other ids return false.
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
    // Nothing of its own is bound, so the pass only resets the flags and runs the child's
    // bindings.
    ViewDataBinding.executeBindingsOn(this.pagingError);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (pagingError.hasPendingBindings()) {
      return true;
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
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Resetting the child too makes its next pass rebind everything.
    this.pagingError.invalidateAll();
    requestRebind();
  }
}
