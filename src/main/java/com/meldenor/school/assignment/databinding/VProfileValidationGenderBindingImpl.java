/*
 * Concrete binding for the gender validation layout that resolves views but exposes only its
 * RelativeLayout root. mapBindings fills a five-slot array from four view ids plus the root, and
 * the base constructor is handed the radio buttons, group and error text. The binding has no
 * variables and observes nothing, and its binding pass only clears the dirty flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.ellanix.android.R;

public class VProfileValidationGenderBindingImpl extends VProfileValidationGenderBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The radio group takes slot 1, the female and male buttons slots 2 and 3, the error text slot
    // 4.
    sViewsWithIds.put(R.id.gender_RG, 1);
    sViewsWithIds.put(R.id.female_RB, 2);
    sViewsWithIds.put(R.id.male_RB, 3);
    sViewsWithIds.put(R.id.gender_error_V, 4);
  }
  // views
  public final RelativeLayout rootLayout;

  public VProfileValidationGenderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public VProfileValidationGenderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts in the order the base constructor expects: female button, error text, group, male
    // button.
    super(bindingComponent, root, 0
        , (android.widget.RadioButton) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RadioGroup) bindings[1]
        , (android.widget.RadioButton) bindings[3]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single dirty bit keeps hasPendingBindings true until executeBindings runs.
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
