/*
 * Concrete binding for the password editor that only maps views: the four views from sViewsWithIds
 * go to the base constructor, and the root sits in mboundView0. Nothing is data-bound, so
 * executeBindings() just clears the dirty flag, setVariable() rejects every id and onFieldChange()
 * reports no change. invalidateAll() followed by one pass is the whole life cycle of the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

/**
 * There is no variable to track, so the only dirty bit is 0x1, which invalidateAll() sets.
 */
public class FragmentPasswordEditorBindingImpl extends FragmentPasswordEditorBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Uses slots 1 to 4. Slot 0 is the root, which is why mapBindings is asked for 5 entries.
    sViewsWithIds.put(R.id.confirm_password_layout, 1);
    sViewsWithIds.put(R.id.confirm_password_input, 2);
    sViewsWithIds.put(R.id.password_layout, 3);
    sViewsWithIds.put(R.id.password_input, 4);
  }

  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public FragmentPasswordEditorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentPasswordEditorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The inputs come from slots 4 and 2 and the layouts from 3 and 1, following the IDs mapped
    // above.
    super(bindingComponent, root, 0
        , (EditText) bindings[4]
        , (EditText) bindings[2]
        , (ProfileValidationTextInputLayout) bindings[3]
        , (ProfileValidationTextInputLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit, so hasPendingBindings() reports pending work until the first executeBindings().
    invalidateAll();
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
    // No variable exists, so every id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There is nothing to write, so the pass only resets the flag that keeps hasPendingBindings()
    // true.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
