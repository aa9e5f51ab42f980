/*
 * Binds the recommended-courses layout by locating its three views once. It sets no values on
 * them, so the binding keeps only a dirty flag. mapBindings fills three slots, two from
 * VIEW_ID_MAP and slot 0 with the root ConstraintLayout, which is kept privately because the
 * parent has no field for it. invalidateAll marks the flag and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports it, all under the binding's lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class FragmentRecommendedCoursesBindingImpl extends FragmentRecommendedCoursesBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.recommended_courses_recycler_view, 1);
    VIEW_ID_MAP.put(R.id.recommended_courses_empty_message_view, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentRecommendedCoursesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 is the highest slot in VIEW_ID_MAP, which is 2, plus one for the root at slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentRecommendedCoursesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meldenor.school.assignment.ui.views.BlankMessageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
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
    // Always returns false: no variable id is accepted here.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
