/*
 * Concrete binding for the grouped-choice container that resolves views only, with no variables
 * and nothing observed. mapBindings fills a three-slot array. The second constructor casts the
 * slots into the base fields, attaches this binding to the root and marks it dirty.
 * executeBindings then just clears the flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ellanix.android.R;

public class ItemQuizGroupedChoiceContainerBindingImpl extends ItemQuizGroupedChoiceContainerBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id-to-slot map: the title text takes slot 1 and the dropdown slot 2, leaving slot 0 for the
    // root.
    sViewsWithIds.put(R.id.groupedChoicesTitle_TV, 1);
    sViewsWithIds.put(R.id.groupedChoiceDropdownView, 2);
  }

  public ItemQuizGroupedChoiceContainerBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public ItemQuizGroupedChoiceContainerBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (com.meldenor.school.assignment.ui.study.v2.quiz.GroupedChoiceDropdownView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // rootLayout is the base-class field filled from slot 0 by the super call, so it is already
    // set here.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single flag so hasPendingBindings reports true until the next executeBindings.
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
