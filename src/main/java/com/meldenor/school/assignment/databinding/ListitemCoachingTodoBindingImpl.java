/*
 * Fills a coaching to-do row from a MainContents value. It sets the title and subtitle text, hands
 * the progress value to the progress circle's static binder, and shows a due-date badge whose
 * text, background and text color come from the DueDate. Bit 0x1 of mDirtyFlags records new
 * contents, and bit 0x2 a full invalidation. executeBindings clears both under the lock and
 * updates the views when either was set. The root constraint layout is not among the parent's
 * fields, so it is held privately here.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingTodoBindingImpl extends ListitemCoachingTodoBinding {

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
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x2L for a full rebind
  private long mDirtyFlags = -1L;

  public ListitemCoachingTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns five views. Index 0 is the root, and indexes 1 to 4 go to the parent in
    // the order its constructor declares them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingTodoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meldenor.school.assignment.ui.views.TodoProgressCircleView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.progressView.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.dueDateText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass runs with null contents, so it clears the texts and hides the due date until
    // setContents supplies a value.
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
    if (104 == variableId) {
      setContents((com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContents(@Nullable com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents contents) {
    this.mContents = contents;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(104);
    // The rebind is only requested here, so several setContents calls before the next pass cost
    // one binding.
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
      // Clearing in the same locked step lets a concurrent setContents raise a bit for a later
      // pass.
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.MainContents contents = mContents;
    if ((dirtyFlags & 0x3L) != 0) {
      if (contents != null) {
          this.titleText.setText(contents.getTitle());
          this.subtitleText.setText(contents.getSubDescription());
          com.meldenor.school.assignment.ui.views.TodoProgressCircleView.bindProgress(this.progressView, contents.getProgress());
          com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodo.Assignment.DueDate dueDate = contents.getDueDate();
          this.dueDateText.setText(dueDate == null ? null : dueDate.getText());
          // Example: a present DueDate gives its text and VISIBLE. A null DueDate gives null text
          // and GONE, so the badge takes no space.
          this.dueDateText.setVisibility(dueDate != null ? android.view.View.VISIBLE : android.view.View.GONE);
          if (dueDate != null) {
              // Background and color are read from the DueDate, so they are applied only when one
              // exists.
              this.dueDateText.setBackgroundResource(dueDate.getBackgroundDrawableRes());
              // getColorFromResource resolves the color id against the badge view's context,
              // giving the color int that setTextColor expects.
              this.dueDateText.setTextColor(getColorFromResource(this.dueDateText, dueDate.getTextColorRes()));
          }
      } else {
          // With no contents, the texts are cleared and the badge is hidden, so the row keeps
          // nothing from earlier contents.
          this.titleText.setText(null);
          this.subtitleText.setText(null);
          this.dueDateText.setText(null);
          this.dueDateText.setVisibility(android.view.View.GONE);
      }
    }
  }
}
