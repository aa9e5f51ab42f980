/*
 * Applies a LessonViewState to the lessons pane views. setViewState records the state, sets dirty
 * bit 0x1 and requests a rebind. executeBindings later takes the flags under the lock, and if the
 * state bit or the full-rebind bit 0x2 is set, it pushes three booleans onto the views. The
 * footer's visibility follows canNavigate, the title's enabled state follows canNavigateEnd, and
 * the subtitle's follows canNavigateStart. The constructor maps all nine views from their tags,
 * clears those tags and forces a full rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ActivityLessonsPaneBindingImpl extends ActivityLessonsPaneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There is no id table, so all nine views, the DrawerLayout root included, are found by their
    // binding tags.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public ActivityLessonsPaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the DrawerLayout root at 0 and the eight inner views at 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityLessonsPaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.Toolbar) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.FrameLayout) bindings[8]
        );
    this.contents.setTag(null);
    this.toolbar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.footerText.setTag(null);
    this.toggleMyCourseButtonOn.setTag(null);
    this.toggleMyCourseButtonOff.setTag(null);
    this.navigationView.setTag(null);
    this.drawerLayout.setTag(null);
    setRootTag(root);
    // This makes the first executeBindings apply the null-state defaults even if setViewState is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is the full-rebind bit, one position above the single variable bit 0x1L.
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
    // 75 is the same id that setViewState reports through notifyPropertyChanged. Any other id
    // returns false and stores nothing.
    if (75 == variableId) {
      setViewState((com.meldenor.school.assignment.ui.study.LessonViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewState(@Nullable com.meldenor.school.assignment.ui.study.LessonViewState viewState) {
    // The field is written before the lock is taken; only the flag update is synchronized.
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property observers hear of the change before the rebind is scheduled.
    notifyPropertyChanged(75);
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
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.study.LessonViewState viewState = mViewState;
    // The 0x3 mask covers both bits, so either a new state or invalidateAll runs this block. For
    // example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the defaults are
    // applied.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean canNavigate = false;
      boolean canNavigateStart = false;
      boolean canNavigateEnd = false;
      // With a null state all three booleans stay false, which gives a GONE footer and a disabled
      // title and subtitle.
      if (viewState != null) {
          canNavigate = viewState.getCanNavigate();
          canNavigateStart = viewState.getCanNavigateStart();
          canNavigateEnd = viewState.getCanNavigateEnd();
      }
      // GONE rather than INVISIBLE, so the footer takes up no space while navigation is off.
      this.footerText.setVisibility(canNavigate ? android.view.View.VISIBLE : android.view.View.GONE);
      this.titleText.setEnabled(canNavigateEnd);
      this.subtitleText.setEnabled(canNavigateStart);
    }
  }
}
