/*
 * Binds the progress circle layout and its single variable: setVariable routes id 106 to
 * setProgress. setProgress stores the value, sets dirty bit 0x1L, notifies listeners of property
 * 106 and requests a rebind. Bit 0x2L marks a full rebind and is set by invalidateAll, including
 * once in the constructor. executeBindings takes and clears the flags under the lock, then reads
 * the stored progress.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VTodoProgressCircleBindingImpl extends VTodoProgressCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public VTodoProgressCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the FrameLayout root at index 0 and the six child views at 1 to 6, in the order
    // the parent constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VTodoProgressCircleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    this.progressView.setTag(null);
    this.avatarV.setTag(null);
    this.achievementV.setTag(null);
    this.dueDateIconV.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the starting -1L with 0x2L and requests the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces every other bit. For example, flags are 0x2 after construction, and a later
      // setProgress makes them 0x3.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (106 == variableId) {
      // A non-null value of another type passed under id 106 fails the cast with
      // ClassCastException.
      setProgress((com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress) variable);
    }
    else {
      // Any other id changes nothing and returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setProgress(@Nullable com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress progress) {
    this.mProgress = progress;
    synchronized(this) {
      // ORing keeps any pending full-rebind bit 0x2L instead of clearing it.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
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
      // Because the flags are cleared inside the lock, a setProgress after this point sets its bit
      // again and requests another pass.
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.Progress progress = mProgress;
  }
}
