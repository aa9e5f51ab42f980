/*
 * Maps a ConstraintLayout root and two views found by id into the answer area binding. The layout
 * declares no variables, so the dirty flags only track whether the first executeBindings has run.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;
import com.meldenor.school.assignment.ui.views.InterceptTouchEventFrameLayout;

public class ViewQuizAnswerAreaBindingImpl extends ViewQuizAnswerAreaBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id is paired with its slot in the bindings array: intercept_touch_layout goes to slot 1
    // and quiz_section_web_view to slot 2, leaving slot 0 for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.intercept_touch_layout, 1);
    sViewsWithIds.put(R.id.quiz_section_web_view, 2);
  }

  private final ConstraintLayout mboundView0;

  public ViewQuizAnswerAreaBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The count 3 sizes the array for the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ViewQuizAnswerAreaBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (InterceptTouchEventFrameLayout) bindings[1]
        , (QuizSectionWebView) bindings[2]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x1 and schedules a rebind, so the pending state ends at the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every variable id is rejected, so callers always get false.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
