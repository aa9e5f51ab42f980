/*
 * Binds the explanation layout and keeps its own reference to the root ConstraintLayout besides
 * the parent's card and webView fields. A single dirty flag, guarded by the instance lock, marks a
 * pending rebind; with no variables declared, executeBindings only resets it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView;

public class ItemQuizExplanationBindingImpl extends ItemQuizExplanationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 1);
    // The view with id explanationWebView, at slot 2, becomes the parent's webView field; the card
    // is slot 1.
    sViewsWithIds.put(R.id.explanationWebView, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1L;

  public ItemQuizExplanationBindingImpl(final DataBindingComponent bindingComponent,
      final View root) {
    // Mapping runs inside the this(...) argument because super needs the card and web view before
    // any statement can execute.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ItemQuizExplanationBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (CardView) bindings[1], (QuizSectionWebView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Slot 0 is the root; its tag is cleared after mapBindings has used it, and setRootTag then
    // puts this binding there instead.
    this.rootLayout.setTag(null);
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
