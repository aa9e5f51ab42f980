/*
 * Binds the rating row, which has no data variables. The constructor maps the root and rating_text
 * into a two-slot array, and the binding keeps only its dirty flag bookkeeping. setVariable
 * rejects every id, and executeBindings only clears the flags, so the views keep whatever callers
 * set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class TopicPaneItemRatingBindingImpl extends TopicPaneItemRatingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // rating_text is found by its id into slot 1; slot 0 is the root.
    sViewsWithIds.put(R.id.rating_text, 1);
  }

  private long dirtyFlags = -1L;

  private final ConstraintLayout mboundView0;

  public TopicPaneItemRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 slots: the root and the rating text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private TopicPaneItemRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a bind that only clears the dirty flag, since there is nothing to write.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // No variable exists in this layout, so every id, including the item id of the chapter rows,
    // is reported as not set.
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit 0x1; there is no item bit here.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags makes hasPendingBindings false; no view is changed.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
