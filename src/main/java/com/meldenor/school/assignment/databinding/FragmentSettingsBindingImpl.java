/*
 * Concrete binding for the settings screen that only resolves views. Thirteen IDs map to slots 1
 * to 13, slot 0 holds the NestedScrollView root, and the constructor hands the thirteen mapped
 * slots to the base class. Nothing is data-bound, so setVariable() rejects every id,
 * onFieldChange() reports no change and executeBindings() only zeros mDirtyFlags, which
 * invalidateAll() set to 1.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * There is no variable, so the dirty state is one bit (0x1), set by invalidateAll() and cleared by executeBindings().
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers run 1 to 13 in this order. mapBindings is asked for 14 entries so that slot 0
    // can hold the root.
    sViewsWithIds.put(R.id.root_scroll, 1);
    sViewsWithIds.put(R.id.root_card, 2);
    sViewsWithIds.put(R.id.title_one, 3);
    sViewsWithIds.put(R.id.value_one, 4);
    sViewsWithIds.put(R.id.title_two, 5);
    sViewsWithIds.put(R.id.value_two, 6);
    sViewsWithIds.put(R.id.title_three, 7);
    sViewsWithIds.put(R.id.value_three, 8);
    sViewsWithIds.put(R.id.title_four, 9);
    sViewsWithIds.put(R.id.value_four, 10);
    sViewsWithIds.put(R.id.secondary_card, 11);
    sViewsWithIds.put(R.id.title_five, 12);
    sViewsWithIds.put(R.id.value_five, 13);
  }

  public final NestedScrollView mboundView0;
  public long mDirtyFlags = -1L;

  public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The index given for each parameter decides which view each base-class field holds. Changing
    // sViewsWithIds without updating these indices changes that assignment.
    super(bindingComponent, root, 0
        , (CardView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , (TextView) bindings[13]
        , (CardView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[9]
        , (TextView) bindings[4]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
    // The root is cast to NestedScrollView, so if the layout's root element is any other type this
    // cast throws ClassCastException.
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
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
    // No variable is declared, so every id is rejected.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
