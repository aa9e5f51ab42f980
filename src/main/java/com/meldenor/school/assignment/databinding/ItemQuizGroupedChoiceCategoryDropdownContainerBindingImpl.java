/*
 * Implements the dropdown container binding, whose root view is the container field. It maps the
 * categoryLabel and dropdown ids into a 3-slot array, registers itself as the root's tag and marks
 * itself dirty. Its state is one dirty flag under the instance lock; with no variables or
 * observable fields, setVariable and onFieldChange always return false and executeBindings only
 * resets the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.groupedchoice.QuizAnswerGroupedChoiceDropdownView;

public class ItemQuizGroupedChoiceCategoryDropdownContainerBindingImpl extends ItemQuizGroupedChoiceCategoryDropdownContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.categoryLabel, 1);
    // categoryLabel fills slot 1 and becomes the parent's label field; dropdown fills slot 2.
    sViewsWithIds.put(R.id.dropdown, 2);
  }

  private long dirtyFlags = -1L;

  public ItemQuizGroupedChoiceCategoryDropdownContainerBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizGroupedChoiceCategoryDropdownContainerBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The argument order is container, dropdown, label, so the slots go 0, 2, 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (QuizAnswerGroupedChoiceDropdownView) bindings[2], (TextView) bindings[1]);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A nonzero flag, from the initial -1 or from invalidateAll's 1, means a rebind is still
        // pending.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
    return false;
  }
}
