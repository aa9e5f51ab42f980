/*
 * Concrete binding for the chapter search screen that turns the search status into visibility for
 * the blank, list, loading and reload views. setStatus, or setVariable with id 72, stores the
 * status, sets bit 0x2 and requests a rebind; invalidateAll sets bit 0x4 and also invalidates the
 * included reload binding. executeBindings takes and clears the dirty word under the lock, derives
 * each view's visibility from the status, sets the reload texts on a full invalidation, and
 * finally runs the reload binding's own pass. The included binding is the only observed local
 * field, so its changes arrive through onFieldChange.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchViewModel;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentChapterSearchBindingImpl extends FragmentChapterSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // The root, slot 0, includes the reload layout; its binding goes into slot 4 of a five-slot
    // array.
    String[] includeLayoutLayouts1 = new String[] { "reload" };
    int[] includeLayoutIds1 = new int[] { 4 };
    int[] includeLayoutDefaults = new int[] { R.layout.reload };
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        includeLayoutLayouts1, includeLayoutIds1, includeLayoutDefaults);

    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    // The loading view is found by id and takes slot 3; slots 1 and 2 hold the list and the blank
    // view.
    SparseIntArray1.put(R.id.chapter_search_loading_view, 3);
  }
  // views
  private final ConstraintLayout mboundView0;
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentChapterSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentChapterSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves the observable slot for the included reload binding, which
    // onFieldChange handles as local field 0.
    super(bindingComponent, root, 1
        , (BlankMessageView) bindings[2]
        , (RecyclerView) bindings[1]
        , (View) bindings[3]
        , (ReloadBinding) bindings[4]
        );
    this.blankMessageView.setTag(null);
    this.recyclerView.setTag(null);
    // root
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the reload binding as a child of this one.
    setContainedBinding(reloadBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Checked outside the lock: pending work in the included binding also counts as pending here.
    if (reloadBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // 72 is the id this binding maps to status; any other id is rejected and false is returned.
    if (72 == variableId) {
      setStatus((ChapterSearchViewModel.ChapterSearchStatus) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // The included binding is invalidated too, so its own fields are applied again when its pass
    // runs at the end of executeBindings.
    reloadBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
    super.setLifecycleOwner(lifecycle_owner);
    // Passed on so the reload binding follows the same lifecycle owner as this one.
    reloadBinding.setLifecycleOwner(lifecycle_owner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onReloadChanged((ReloadBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 and reports the change as handled; other field ids from the reload binding are
   * ignored here.
   */
  private boolean onReloadChanged(ReloadBinding Reload, int fieldId) {
    // 0 marks a change of the whole included binding
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setStatus(ChapterSearchViewModel.ChapterSearchStatus Status) {
    this.status = Status;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // 72 is the same id that setVariable accepts, so listeners hear about the status change.
    notifyPropertyChanged(72);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long mDirtyFlags_0;
    ChapterSearchViewModel.ChapterSearchStatus status = null;
    boolean isPagedResult = false;
    boolean isLoading = false;
    boolean isError = false;
    boolean isEmpty = false;
    boolean shouldVisible = false;
    boolean isInitial = false;
    // dirty flag
    synchronized (this) {
      mDirtyFlags_0 = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read status
    status = this.status;

    // Mask 0x6 covers both a status change (0x2) and a full invalidation (0x4).
    if ((0x6L & mDirtyFlags_0) != 0) {

      // status == ChapterSearchStatus.PAGED_RESULT
      isPagedResult = (status) == (ChapterSearchViewModel.ChapterSearchStatus.PAGED_RESULT);
      // status == ChapterSearchStatus.LOADING
      isLoading = (status) == (ChapterSearchViewModel.ChapterSearchStatus.LOADING);
      // status == ChapterSearchStatus.ERROR
      isError = (status) == (ChapterSearchViewModel.ChapterSearchStatus.ERROR);
      // status == ChapterSearchStatus.EMPTY
      isEmpty = (status) == (ChapterSearchViewModel.ChapterSearchStatus.EMPTY);
      // Bit 0x10 or 0x8 records which branch applies, so the INITIAL_RESULT check runs only when
      // the status is not PAGED_RESULT; these bits exist only in the local copy.
      if((mDirtyFlags_0 & 0x6L) != 0) {
        if(isPagedResult) {
                mDirtyFlags_0 |= 0x10L;
        }
        else {
                mDirtyFlags_0 |= 0x8L;
        }
      }
    }

    // Example: status INITIAL_RESULT makes isPagedResult false and sets 0x8, so isInitial becomes
    // true and the list is shown; with PAGED_RESULT this check is skipped and isInitial stays
    // false.
    if ((0x8L & mDirtyFlags_0) != 0) {

        // status == ChapterSearchStatus.INITIAL_RESULT
        isInitial = (status) == (ChapterSearchViewModel.ChapterSearchStatus.INITIAL_RESULT);
    }

    if ((0x6L & mDirtyFlags_0) != 0) {

      // True for PAGED_RESULT or INITIAL_RESULT; a null status leaves every flag false and hides
      // all four state views.
      shouldVisible = isPagedResult ? true : isInitial;
      BindingAdaptersKt.setVisible(this.blankMessageView, isEmpty);
      BindingAdaptersKt.setVisible(this.recyclerView, shouldVisible);
      BindingAdaptersKt.setVisible(this.loadingView, isLoading);
      // The reload binding receives the error flag through its own setter instead of a direct
      // visibility call on a view.
      this.reloadBinding.setVisible(isError);
    }
    // Only invalidateAll sets bit 0x4, so the reload texts are read from resources once per full
    // invalidation and not on status changes.
    if ((0x4L & mDirtyFlags_0) != 0) {
      this.reloadBinding.setButtonText(getRoot().getResources().getString(R.string.reload_button_text));
      this.reloadBinding.setTitle(getRoot().getResources().getString(R.string.reload_title));
      this.reloadBinding.setSubtitle(getRoot().getResources().getString(R.string.reload_subtitle));
    }
    // Runs last, after the reload setters above, so the nested binding applies the values just
    // passed to it; no dirty bit guards this call.
    ViewDataBinding.executeBindingsOn(reloadBinding);
  }
}
