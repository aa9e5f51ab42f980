/*
 * Binds an Announce entry of a coaching to-do to a row, using the inherited fields titleText,
 * bodyText and footerText. setAnnounce stores the value, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. When either bit was set, executeBindings clears the flags under the
 * lock and writes three things: the course name, the coach comment text and the footer visibility.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingTodoAnnounceBindingImpl extends ListitemCoachingTodoAnnounceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public ListitemCoachingTodoAnnounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Collects five views by binding index. The casts in the next constructor must match the order
    // of the superclass constructor's parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingTodoAnnounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.titleText.setTag(null);
    this.iconImage.setTag(null);
    this.bodyText.setTag(null);
    this.footerText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    // The forced first pass means a new row is bound even before setAnnounce is called. With a
    // null announce, that pass clears the texts and hides the footer.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (105 == variableId) {
      setAnnounce((com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents.Announce) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAnnounce(@Nullable com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents.Announce announce) {
    this.mAnnounce = announce;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(105);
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
      // Snapshot and clear happen together under the lock, so a setAnnounce during binding raises
      // a new bit instead of being dropped.
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.SubContents.Announce announce = mAnnounce;
    if ((dirtyFlags & 0x3L) != 0) {
        this.titleText.setText(announce == null ? null : announce.getCourseName());
        // Each step of the chain is null-checked, so a missing announce or a missing coach comment
        // both clear the body text.
        this.bodyText.setText(announce == null || announce.getCoachComment() == null ? null : announce.getCoachComment().getComment());
        // The footer shows only when an announce exists and its point-label flag is true.
        // Otherwise it is GONE and takes no layout space.
        this.footerText.setVisibility(announce != null && announce.getShowPointLabel() ? android.view.View.VISIBLE : android.view.View.GONE);
    }
  }
}
