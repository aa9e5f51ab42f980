/*
 * Binds the title String into the profile edit row's title view under a ConstraintLayout root. The
 * icon is resolved by id and otherwise untouched. Flag 0x1 belongs to title and 0x2 to
 * invalidate-all. executeBindings takes both under the lock and rewrites the title when either is
 * set. setVariable accepts nothing and only returns true.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;

public class ListitemProfileEditBindingImpl extends ListitemProfileEditBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the icon has an id entry (R.id.w8, slot 2). Slot 1, titleView, is located by its tag.
    sViewsWithIds.put(R.id.w8, 2);
  }
  // views
  private final ConstraintLayout mboundView0;

  public ListitemProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root, the title view and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (ImageView) bindings[2]
        );
    // titleView was found by tag, so its layout tag is cleared here, as is the root's below.
    this.titleView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Mask 0x3 in executeBindings includes it, so the first
        // bind sets the title.
        mDirtyFlags = 0x2L;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Read and reset in one locked step, so a flag set while binding is kept for the next pass.
      mDirtyFlags = 0;
    }
    String title = this.title;
    // 0x3 is title or invalidate-all. After the constructor the flags are 0x2, and 0x2 & 0x3 is
    // nonzero, so the current title is written.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
    flag mapping end*/
}
