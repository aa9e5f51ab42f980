/*
 * Maps the category selection layout's views into the parent's fields, with the root view doubling
 * as the container field. One dirty flag is kept under the instance lock: set to 1 by
 * invalidateAll, cleared to 0 by executeBindings and read by hasPendingBindings. No variables or
 * observable fields exist, so setVariable and onFieldChange always return false.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public class ItemQuizCategorySelectionBindingImpl extends ItemQuizCategorySelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  /**
   * Starts nonzero so the binding counts as pending until the first executeBindings.
   */
  private long dirtyFlags = -1L;

  public ItemQuizCategorySelectionBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizCategorySelectionBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    // Slot 0 is the root LinearLayout; slots 1 and 2 come from the icon and webView ids above.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (QuizSectionWebView) bindings[2]);
    // Clears the root's tag now that mapBindings has used it to locate the view.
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
