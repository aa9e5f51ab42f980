/*
 * Binds a layout of twelve view slots. The constructor maps the slots from the root, passes eleven
 * of them to the ActivityCourseDetailBinding base and keeps the root LinearLayout itself, then
 * schedules a first bind. A CourseViewModel arrives through setVariable or setViewModel, and both
 * paths set a dirty bit and request a rebind. mDirtyFlags is guarded by synchronized(this),
 * records what changed, and is read and cleared by executeBindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ActivityCourseDetailBindingImpl extends ActivityCourseDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The pager is reached by its id, not by a binding tag, and its slot is 3 in the bindings
    // array.
    sViewsWithIds.put(R.id.viewPager, 3);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public ActivityCourseDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 12 is the size of the bindings array, so indices 0 to 11 must match the casts in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private ActivityCourseDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[3]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (com.meldenor.school.assignment.ui.views.ReloadView) bindings[7]
        , (android.view.View) bindings[8]
        , (android.widget.Button) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[11]
        );
    // Clears the tag on each mapped view once its reference is held, so the views carry no
    // leftover mapping tags.
    this.topLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.tabLayout.setTag(null);
    this.titleText.setTag(null);
    this.contentContainer.setTag(null);
    this.reloadView.setTag(null);
    this.divider.setTag(null);
    this.actionButton.setTag(null);
    this.myCourseRegistration.setTag(null);
    this.buttonWrapperV.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Ties this binding to the root view so the binding can later be found from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with only the full-rebind bit, so the next executeBindings treats
      // everything as changed.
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
    // Variable id 92 is the one setViewModel also reports through notifyPropertyChanged. Any other
    // id leaves the binding untouched and returns false, which tells the caller the variable does
    // not belong to this layout.
    if (92 == variableId) {
      setViewModel((com.meldenor.school.assignment.ui.dashboard.courses.details.CourseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.meldenor.school.assignment.ui.dashboard.courses.details.CourseViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Sets the viewModel bit with an or, so a full rebind that is already pending is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and then zeroing the flags under the lock means changes made during binding set
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.courses.details.CourseViewModel viewModel = this.viewModel;
  }
}
