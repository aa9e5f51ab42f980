/*
 * Drives the weekly goal screen by turning the current view state into the visibility of four
 * views and wiring a retry action on the included error view. setViewState and setViewModel store
 * their value, set a dirty bit and request a rebind. executeBindings later snapshots and clears
 * the bits, recomputes visibilities when the state or a full invalidation is pending, and runs the
 * error view's own bindings. The retry callback reads viewModel only when invoked, so a view model
 * set later is used without reassigning the callback.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.generated.callback.Function0;

public class FragmentWeeklyGoalBindingImpl extends FragmentWeeklyGoalBinding implements Function0.Listener {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Five slots: the root FrameLayout at 0, recyclerView, progressBar and container at 1 to 3,
    // and the view_error include at 4, placed inside the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[]{"view_error"}, new int[]{4},
        new int[]{R.layout.view_error});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @Nullable
  private final com.meldenor.school.assignment.databinding.ViewErrorBinding mboundView01;
  // listeners
  @Nullable
  private final kotlin.jvm.functions.Function0 mCallback1;

  /**
   * Bit 0x1 means viewState was set, 0x2 means viewModel was set and 0x4 means a full
   * invalidation; bits 0x8 to 0x400 appear only in the local copy inside executeBindings.
   */
  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // 0x4 alone is enough, because it passes both the 0x5 visibility check and the 0x4 retry
          // check in executeBindings.
          dirtyFlags = 4L;
    }
    // The error view is invalidated too, so its bindings rerun along with the parent's.
    mboundView01.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      }
    }
    if (mboundView01.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 92 and 93 are the same ids the setters pass to notifyPropertyChanged; any other id leaves
    // both fields untouched and returns false.
    if (92 == variableId) {
      setViewModel((com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel) variable);
    }
    else if (93 == variableId) {
      setViewState((com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public FragmentWeeklyGoalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentWeeklyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.recyclerView.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (com.meldenor.school.assignment.databinding.ViewErrorBinding) bindings[4];
    setContainedBinding(this.mboundView01);
    this.progressBar.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new Function0(this, 1);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the reset happen together under the lock, so a setter that runs during
      // this bind leaves its bit for the next pass instead of losing it.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean viewModelViewStateIsError = false;
    boolean viewModelViewStateIsIdle = false;
    boolean viewModelViewStateIsContents = false;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContentsViewVISIBLEViewGONE = 0;
    // Reads the viewState field set by setViewState, not a property of viewModel.
    com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState viewModelViewState = viewState;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContents = false;
    int viewModelViewStateIsIdleViewVISIBLEViewGONE = 0;
    int viewModelViewStateIsErrorViewVISIBLEViewGONE = 0;
    int viewModelViewStateIsContentsViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x5L) != 0) {


      // A null viewState fails all three instanceof tests and skips isUpdatingContents, so every
      // view below becomes GONE.
      if ((dirtyFlags & 0x5L) != 0) {
        // read viewModel.viewState is Error
        viewModelViewStateIsError = (viewModelViewState) instanceof com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState.Error;
        // read viewModel.viewState is Idle
        viewModelViewStateIsIdle = (viewModelViewState) instanceof com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState.Idle;
        // read viewModel.viewState is Contents
        viewModelViewStateIsContents = (viewModelViewState) instanceof com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState.Contents;
        // These branches only record outcomes in the local flag copy; the view updates below test
        // only 0x5 and 0x4.
        if((dirtyFlags & 0x5L) != 0) {
          if(viewModelViewStateIsError) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(viewModelViewStateIsIdle) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(viewModelViewStateIsContents) {
                dirtyFlags |= 0x10L;
          }
          else {
                dirtyFlags |= 0x8L;
          }
        }


        // read ViewModel.ViewState.isUpdatingContents()
        if (viewModelViewState != null) {
          androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContents = viewModelViewState.isUpdatingContents();
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContents) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
      }
        // read viewModelViewStateIsError ? View.VISIBLE : View.GONE
        viewModelViewStateIsErrorViewVISIBLEViewGONE = ((viewModelViewStateIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModelViewStateIsIdle ? View.VISIBLE : View.GONE
        viewModelViewStateIsIdleViewVISIBLEViewGONE = ((viewModelViewStateIsIdle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read viewModelViewStateIsContents ? View.VISIBLE : View.GONE
        viewModelViewStateIsContentsViewVISIBLEViewGONE = ((viewModelViewStateIsContents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        // read androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContents ? View.VISIBLE : View.GONE
        androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContentsViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContents) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

      // Example: a Contents state whose isUpdatingContents() is true shows recyclerView and
      // container and hides the error view and progressBar, while an Idle state shows only
      // progressBar.
      this.mboundView01.getRoot().setVisibility(viewModelViewStateIsErrorViewVISIBLEViewGONE);
      this.progressBar.setVisibility(viewModelViewStateIsIdleViewVISIBLEViewGONE);
      this.recyclerView.setVisibility(viewModelViewStateIsContentsViewVISIBLEViewGONE);
      this.container.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelViewStateIsUpdatingContentsViewVISIBLEViewGONE);
    }
    // The retry action is reassigned only on a full invalidation, such as at construction; setting
    // viewState alone never touches it.
    if ((dirtyFlags & 0x4L) != 0) {

      // mCallback1 is a single instance built in the constructor with this binding as listener and
      // id 1.
      this.mboundView01.setOnRetry(mCallback1);
    }
    // Runs after the parent's own updates on every pass, so the error view applies its pending
    // bindings, such as the retry action.
    ViewDataBinding.executeBindingsOn(mboundView01);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
  }

  // callback impls
  @Override
  @SuppressWarnings("unchecked")
  public final kotlin.Unit onItemInvoked(int sourceId) {
    com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The view model is read when retry fires, not when it is bound; with no view model set, retry
    // does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



      viewModel.load();
    }
    // Returns null as the kotlin.Unit result; sourceId is not inspected.
    return null;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Forwarded to the included error view so its observations follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.mboundView01.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(@Nullable com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x2 is outside the 0x5 mask, so a new view model changes no visibility; it only matters to
      // the retry callback.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(92);
    super.requestRebind();
  }

  @Override
  public void setViewState(@Nullable com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel.ViewState ViewState) {
    this.viewState = ViewState;
    synchronized(this) {
      // 0x1 is inside the 0x5 mask, so the next executeBindings recomputes all four visibilities.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
}
