/*
 * Concrete binding for the grouped-choice selector that only locates views: no variables, no
 * observed fields, no expressions. Construction maps ids into a three-slot array, casts the slots
 * into the base fields, clears the root's tag, attaches this binding to the root and marks it
 * dirty. The first binding pass does nothing beyond clearing the flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.CheckableLinearLayout;

import jp.ellanix.android.R;

public class ItemQuizGroupedChoiceSelectorBindingImpl extends ItemQuizGroupedChoiceSelectorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The empty-selection text takes slot 1 and the sections view slot 2.
    sViewsWithIds.put(R.id.selection_empty_text_view, 1);
    sViewsWithIds.put(R.id.sections_view, 2);
  }

  public ItemQuizGroupedChoiceSelectorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemQuizGroupedChoiceSelectorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is cast to CheckableLinearLayout, so the layout's root element must be of that type
    // or the cast fails.
    super(bindingComponent, root, 0
        , (CheckableLinearLayout) bindings[0]
        , (com.meldenor.school.assignment.ui.views.SectionsView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    // No variable id is accepted, so every call returns false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
