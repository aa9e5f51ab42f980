/*
 * Binds the not-selected college row. Two text views are mapped by id under a FlexboxLayout root.
 * With no variables, executeBindings only clears the dirty state. The constructor runs
 * mapBindings, stores the views, clears the root tag, tags the root with this binding and
 * invalidates.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.R;

public class ListitemProfileCollegeNotSelectedBindingImpl extends ListitemProfileCollegeNotSelectedBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.ba goes to slot 1, which feeds primaryText here, although the college row binds ba to
    // tertiaryText. h8 goes to slot 2, secondaryText.
    sViewsWithIds.put(R.id.ba, 1);
    sViewsWithIds.put(R.id.h8, 2);
  }

  public ListitemProfileCollegeNotSelectedBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root plus the two views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemProfileCollegeNotSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the base fields: root slot 0, secondaryText slot 2, primaryText slot 1.
    super(bindingComponent, root, 0
        , (FlexboxLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // rootLayout is the root, so this clears the root's layout tag.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Single invalidate bit, cleared again by executeBindings.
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
