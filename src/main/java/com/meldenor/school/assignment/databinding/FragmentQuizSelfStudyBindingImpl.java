/*
 * Binds the quiz self-study layout by locating its eleven views once and then tracking only a
 * dirty flag, because executeBindings writes nothing to any view. The public constructor walks the
 * inflated tree with mapBindings, where VIEW_ID_MAP puts each id-bearing view at a fixed slot. The
 * private constructor then casts those slots into the parent's fields. invalidateAll sets the flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * still set; each access to dirtyFlags is synchronized on the binding.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class FragmentQuizSelfStudyBindingImpl extends FragmentQuizSelfStudyBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 stays free for the root, which has no
   * entry here.
   */
  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.quiz_zoom_scroll_view, 1);
    VIEW_ID_MAP.put(R.id.quiz_content_layout, 2);
    VIEW_ID_MAP.put(R.id.quiz_title_text, 3);
    VIEW_ID_MAP.put(R.id.quiz_recycler_view, 4);
    VIEW_ID_MAP.put(R.id.quiz_loading_container, 5);
    VIEW_ID_MAP.put(R.id.quiz_divider, 6);
    VIEW_ID_MAP.put(R.id.quiz_button, 7);
    VIEW_ID_MAP.put(R.id.quiz_animations_view, 8);
    VIEW_ID_MAP.put(R.id.quiz_top_container, 9);
    VIEW_ID_MAP.put(R.id.quiz_progress_container, 10);
  }
  // views
  @NonNull
  private final FrameLayout rootView;

  public FragmentQuizSelfStudyBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 11 covers the highest slot in VIEW_ID_MAP, which is 10, plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentQuizSelfStudyBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.meldenor.school.assignment.ui.views.AnimationsView) bindings[8]
        , (android.widget.Button) bindings[7]
        , (android.view.View) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.FrameLayout) bindings[10]
        , (android.widget.FrameLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.meldenor.school.assignment.ui.views.ZoomScrollView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    // The constructor ends by marking the binding dirty, so hasPendingBindings returns true until
    // the first executeBindings runs.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only bit this binding uses; any nonzero value counts as pending.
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
    // Always returns false: this binding accepts no variable for any id.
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
