/*
 * Concrete binding for the topic pane layout of a video chapter, with no variables or expressions.
 * The constructor maps the view tree into four slots, passes three to the parent and keeps the
 * ConstraintLayout root in mboundView0. invalidateAll then marks the binding dirty and requests a
 * rebind, which executeBindings completes by clearing the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentVideoChapterTopicPaneBindingImpl extends FragmentVideoChapterTopicPaneBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The parent's field names differ from these ids: header becomes divider, topic_container
    // becomes container and topic_title_text becomes titleText.
    sViewsWithIds.put(R.id.header, 1);
    sViewsWithIds.put(R.id.topic_container, 2);
    sViewsWithIds.put(R.id.topic_title_text, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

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

  public FragmentVideoChapterTopicPaneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // There are 4 slots: the root at 0 and the three id-mapped views at 1 to 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentVideoChapterTopicPaneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (View) bindings[1]
        , (FrameLayout) bindings[2]
        );
    // The root is kept here so its layout tag can be cleared; it is not exposed to callers.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
