/*
 * Concrete binding for the weekly-goal dialog that maps the inflated view tree into an array,
 * keeps the root frame and a progress bar, and sets the progress bar's visibility from the loading
 * flag. All state goes through one dirty-flag word: invalidateAll marks it and requests a rebind,
 * and executeBindings later takes it and sets it to zero under the lock, then applies only what
 * was marked. setVariable accepts no variable, so the bound value comes from the inherited loading
 * field.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class DialogWeeklyGoalSettingBindingImpl extends DialogWeeklyGoalSettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots in the bindings array; the root and progress bar hold slots 0 and 1 and
   * are not listed here.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    SparseIntArray1.put(R.id.hours_picker, 2);
    SparseIntArray1.put(R.id.minutes_picker, 3);
  }
  // views
  private final FrameLayout mboundView0;
  private final ProgressBar mboundView1;
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public DialogWeeklyGoalSettingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Four slots: root, progress bar, hours picker and minutes picker.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogWeeklyGoalSettingBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 0 means this layout observes no fields, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0
        , (NumberPicker) bindings[2]
        , (NumberPicker) bindings[3]
        );
    // root
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // loading
    this.mboundView1 = (ProgressBar) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // mDirtyFlags starts at -1; this call replaces it with 0x2 so that the progress bar's
    // visibility is applied on the first rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Every variable id is rejected, so this layout takes no variables through the generic setter.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // not bindable
    return false;
  }

  @Override
  protected void executeBindings() {
    long mDirtyFlags_0;
    // dirty flag
    synchronized (this) {
      // The word is copied and cleared under the same lock, so a flag set while bindings run is
      // kept for the next pass and not lost.
      mDirtyFlags_0 = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read loading
    Boolean loading = this.loading;
    boolean loadingUnboxed = false;
    if ((0l) != (mDirtyFlags_0 & 0x3L)) {
        // safeUnbox turns a null loading value into false, so the progress bar stays hidden until
        // loading holds true.
        loadingUnboxed = safeUnbox(loading);
    }

    // Mask 0x3 covers the 0x2 bit set by invalidateAll, so each full invalidation applies the
    // visibility again.
    if ((0x3L & mDirtyFlags_0) != 0) {
      BindingAdaptersKt.setVisible(this.mboundView1, loadingUnboxed);
    }
  }
}
