/*
 * Concrete binding for the topic pane layout, whose root view is the RecyclerView itself. With no
 * variables, setVariable always returns false, and executeBindings only clears the dirty flag that
 * invalidateAll sets at the end of construction.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTopicPaneBindingImpl extends FragmentTopicPaneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // A null id table is enough because the only view needed, the root, lands at index 0 of the
    // mapped array.
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  @Override
  public void invalidateAll() {
    synchronized(this) {
          dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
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

  public FragmentTopicPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Array size 1 holds just the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private FragmentTopicPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
    // Clears the tag that the layout placed on the root before setRootTag stores this binding
    // there.
    this.topicList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
      }
  }
}
