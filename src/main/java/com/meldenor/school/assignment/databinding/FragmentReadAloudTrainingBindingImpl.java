/*
 * Binds the read-aloud training layout, and its only binding work is tinting the compound
 * drawables of the start and stop buttons from color resources. The constructor fills ten slots,
 * clears the tags used to find the tagged views, and calls invalidateAll, which sets bit 0x1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock. When that bit
 * was set, it resolves both colors and applies them through
 * BindingAdaptersKt.setCompoundDrawableTint.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class FragmentReadAloudTrainingBindingImpl extends FragmentReadAloudTrainingBinding {
  private static final IncludedLayouts INCLUDED_LAYOUTS = null;

  private static final SparseIntArray VIEW_ID_MAP;
  static {
    VIEW_ID_MAP = new SparseIntArray();
    VIEW_ID_MAP.put(R.id.read_aloud_recycler_view, 3);
    VIEW_ID_MAP.put(R.id.read_aloud_divider, 4);
    VIEW_ID_MAP.put(R.id.read_aloud_footer_frame, 5);
    VIEW_ID_MAP.put(R.id.read_aloud_title_text, 6);
    VIEW_ID_MAP.put(R.id.read_aloud_content_frame, 7);
    VIEW_ID_MAP.put(R.id.read_aloud_button_layout, 8);
    VIEW_ID_MAP.put(R.id.read_aloud_description_text, 9);
  }

  public FragmentReadAloudTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: 0 to 2 come from layout tags for the root and both buttons, and 3 to 9 come from
    // VIEW_ID_MAP.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_ID_MAP));
  }
  private FragmentReadAloudTrainingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.Button) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // These three views were found by tag rather than by id, so their tags are cleared once the
    // fields hold them.
    this.startButton.setTag(null);
    this.stopButton.setTag(null);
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
    // The flags are copied and reset inside the lock. A change arriving during the work below then
    // sets a new bit and calls for another pass rather than being wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Both stay 0 unless bit 0x1 is set, and they are read only under that same check.
    int stopButtonTint = 0;
    int startButtonTint = 0;

    if ((dirtyFlags & 0x1L) != 0) {
          // Each color is resolved through the resources reached from its own button.
          startButtonTint = getColorFromResource(startButton, R.color.start_button_tint);
          stopButtonTint = getColorFromResource(stopButton, R.color.stop_button_tint);
    }
    if ((dirtyFlags & 0x1L) != 0) {
      // Because this is gated on bit 0x1, the tint is applied on the first bind and after each
      // invalidateAll, and at no other time.
      BindingAdaptersKt.setCompoundDrawableTint(this.startButton, startButtonTint);
      BindingAdaptersKt.setCompoundDrawableTint(this.stopButton, stopButtonTint);
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
