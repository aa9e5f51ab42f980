/*
 * Binds the result layout by locating its fifteen views once. executeBindings writes nothing to
 * them, so the binding tracks only a dirty flag. The public constructor has mapBindings place each
 * id-bearing view at the slot VIEW_ID_MAP gives it. The private constructor casts the slots into
 * the parent's fields and keeps the root FrameLayout from slot 0 for itself. invalidateAll sets
 * the flag and requests a rebind, executeBindings clears it, and hasPendingBindings reports it,
 * each under the binding's lock.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class FragmentResultBindingImpl extends FragmentResultBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  /**
   * Slots 1 to 14 are taken by these ids, and slot 0 is left for the root.
   */
  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.result_percentage_circle_view, 1);
    VIEW_ID_MAP.put(R.id.result_correct_container, 2);
    VIEW_ID_MAP.put(R.id.result_correct_text, 3);
    VIEW_ID_MAP.put(R.id.result_score_container, 4);
    VIEW_ID_MAP.put(R.id.result_score_text, 5);
    VIEW_ID_MAP.put(R.id.result_incorrect_container, 6);
    VIEW_ID_MAP.put(R.id.result_incorrect_text, 7);
    VIEW_ID_MAP.put(R.id.result_message_text, 8);
    VIEW_ID_MAP.put(R.id.result_title_text, 9);
    VIEW_ID_MAP.put(R.id.result_skipped_text, 10);
    VIEW_ID_MAP.put(R.id.result_icon_image, 11);
    VIEW_ID_MAP.put(R.id.result_footer_layout, 12);
    VIEW_ID_MAP.put(R.id.result_continue_button, 13);
    VIEW_ID_MAP.put(R.id.result_image_frame, 14);
  }
  // views
  @NonNull
  private final FrameLayout rootView;

  public FragmentResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 15 is the highest slot, 14, plus the root's slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are read out of map order to match the parent constructor. For example, scoreContainer
    // comes from slot 4 rather than 1, and the circle view at slot 1 is the twelfth argument.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.FrameLayout) bindings[14]
        , (android.widget.Button) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (com.meldenor.school.assignment.ui.views.ResultPercentageCircleView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.LinearLayout) bindings[12]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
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
    // Always returns false; no variable id is accepted.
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
