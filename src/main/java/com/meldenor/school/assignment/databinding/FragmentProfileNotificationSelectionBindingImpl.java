/*
 * Concrete binding that locates the four option labels by ID and keeps the LinearLayout root in
 * mboundView0. Nothing is bound to data: setVariable() rejects all ids, onFieldChange() reports no
 * change and executeBindings() only clears mDirtyFlags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * There is no variable, so the dirty state is one bit (0x1), set by invalidateAll() and cleared by executeBindings().
 */
public class FragmentProfileNotificationSelectionBindingImpl extends FragmentProfileNotificationSelectionBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 are the labels. Slot 0 is the root, so mapBindings is asked for 5 entries.
    sViewsWithIds.put(R.id.third_option_label, 1);
    sViewsWithIds.put(R.id.fourth_option_label, 2);
    sViewsWithIds.put(R.id.first_option_label, 3);
    sViewsWithIds.put(R.id.second_option_label, 4);
  }

  public final LinearLayout mboundView0;
  public long mDirtyFlags = -1L;

  public FragmentProfileNotificationSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public FragmentProfileNotificationSelectionBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 3 is the first label, 4 the second, 1 the third and 2 the fourth, matching the map
    // above.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1, so the first executeBindings() pass has a single flag to
    // clear.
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
