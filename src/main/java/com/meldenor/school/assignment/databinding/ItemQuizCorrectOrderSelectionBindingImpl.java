/*
 * Connects the correct-order selection item's views to the parent's fields and tracks whether a
 * rebind is due. Its only state is dirtyFlags; since no variables are declared, executeBindings
 * writes nothing to the views and just resets the flag.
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

public class ItemQuizCorrectOrderSelectionBindingImpl extends ItemQuizCorrectOrderSelectionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.icon, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  private long dirtyFlags = -1L;

  public ItemQuizCorrectOrderSelectionBindingImpl(
      final DataBindingComponent bindingComponent, final View root) {
    // mapBindings walks the root and fills a 3-slot array: the root at 0, then each id at the slot
    // given in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizCorrectOrderSelectionBindingImpl(
      final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayout) bindings[0], (QuizSectionWebView) bindings[2]);
    this.container.setTag(null);
    // Stores this binding as the root's tag, which is how the data binding library later finds it
    // from the view.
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
        // requestRebind below schedules executeBindings, which resets this to 0, so
        // hasPendingBindings stays true in between.
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(final int localFieldId, final Object variable, final int fieldId) {
    return false;
  }
}
