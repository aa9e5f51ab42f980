/*
 * Concrete binding for the home item. It maps six slots, one of them the included
 * topic_recommend_placeholder binding, and turns the viewState and subtitle variables into view
 * properties. Setters and the field-change callback set bits in mDirtyFlags and request a rebind.
 * executeBindings takes the flags under the lock, sets the title text, shows at most one of four
 * views for the state, then runs the included binding's pending work. The included binding follows
 * this one's invalidation, pending check and lifecycle owner.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemBasicHomeItemBindingImpl extends ItemBasicHomeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots in all. The include is listed under parent index 0 (the root) and fills slot 5,
    // which is why slot 5 holds a binding rather than a view.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, new String[] {"topic_recommend_placeholder"},
        new int[] {5},
        new int[] {R.layout.topic_recommend_placeholder});
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x8L for a full rebind
  private long mDirtyFlags = -1L;

  public ItemBasicHomeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the root, slots 1 to 4 are the title, list, empty and footer views, and slot 5 is
    // the included binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemBasicHomeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, id 0, whose change onFieldChange turns into bit 0x4L.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.meldenor.school.assignment.databinding.TopicRecommendPlaceholderBinding) bindings[5]
        );
    this.titleText.setTag(null);
    this.topicList.setTag(null);
    this.emptyText.setTag(null);
    this.footerText.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers topicRecommendPlaceholder as a binding contained by this one.
    setContainedBinding(this.topicRecommendPlaceholder);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * 0x8L marks a full rebind. The included binding is invalidated as well, so both redo all their
   * bindings on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    topicRecommendPlaceholder.invalidateAll();
    requestRebind();
  }

  /**
   * Pending when either this object's flags are nonzero or the included binding reports work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topicRecommendPlaceholder.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * 75 and 81 are the ids this class uses for viewState and subtitle. A value of the wrong type
   * throws ClassCastException at the cast. An unknown id changes nothing and returns false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (75 == variableId) {
      setViewState((com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState) variable);
    }
    else if (81 == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value, sets 0x1L under the lock, notifies listeners of id 75, then schedules a
   * rebind. Passing a value equal to the old one still triggers the rebind.
   */
  @Override
  public void setViewState(@Nullable com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState viewState) {
    this.mViewState = viewState;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(75);
    super.requestRebind();
  }

  /**
   * Same order as setViewState, using bit 0x2L and id 81.
   */
  @Override
  public void setSubtitle(@Nullable java.lang.String subtitle) {
    this.mSubtitle = subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(81);
    super.requestRebind();
  }

  /**
   * Passes the same owner down so the included binding shares this binding's lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topicRecommendPlaceholder.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Only local field 0 together with the all-properties id counts; it sets 0x4L and returns true.
   * Any other field or property id returns false and marks nothing.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        if (fieldId == com.meldenor.school.assignment.BR._all) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read after the flags are cleared. A setter that races this pass either
    // lands before the read or leaves a new dirty bit for the next pass.
    com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState viewState = mViewState;
    java.lang.String subtitle = mSubtitle;
    // 0xbL is 0x1L | 0x2L | 0x8L, so any variable change or a full rebind reapplies every view,
    // while a change flagged only with 0x4L skips them. Example: after setSubtitle alone the flags
    // are 0x2L, and 0x2L & 0xbL = 0x2L, so the title and all four visibilities are set again.
    if ((dirtyFlags & 0xbL) != 0) {
      // A null viewState makes all four booleans false, which hides the placeholder, list, empty
      // text and footer together.
      boolean loading = viewState == com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState.LOADING;
      boolean normal = viewState == com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState.NORMAL;
      boolean empty = viewState == com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState.EMPTY;
      boolean error = viewState == com.meldenor.school.assignment.ui.dashboard.home.BasicItemViewState.ERROR;
      // A null subtitle leaves titleText showing no text.
      this.titleText.setText(subtitle);
      // Hidden views use GONE rather than INVISIBLE, so they take no layout space.
      this.topicRecommendPlaceholder.getRoot().setVisibility(loading ? android.view.View.VISIBLE : android.view.View.GONE);
      this.topicList.setVisibility(normal ? android.view.View.VISIBLE : android.view.View.GONE);
      this.emptyText.setVisibility(empty ? android.view.View.VISIBLE : android.view.View.GONE);
      // The footer is visible only for ERROR.
      this.footerText.setVisibility(error ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    // Runs outside the flag check, so the included binding does its pending work even when this
    // binding's own views were skipped.
    executeBindingsOn(topicRecommendPlaceholder);
  }
}
