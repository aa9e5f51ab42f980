/*
 * Concrete binding for the addressee list layout that pushes the enabled flag into the
 * send-message view. The constructor maps four slots, clears the tags on the send view and the
 * root, and invalidates. executeBindings then takes and clears the dirty word under the lock, and
 * calls SendMessageView.updateSendButtons when a marked bit falls in 0x3. The layout observes no
 * fields and setVariable accepts no variables, so the enabled value comes from the inherited
 * field.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SendMessageView;

public class FragmentAddresseeListBindingImpl extends FragmentAddresseeListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the frame layout and recycler view are found by id; the root and the send view fill slots
   * 0 and 1.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray SparseIntArray1 = new SparseIntArray();
    sViewsWithIds = SparseIntArray1;
    SparseIntArray1.put(R.id.addressee_frame_layout, 2);
    SparseIntArray1.put(R.id.addressee_recycler_view, 3);
  }
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentAddresseeListBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentAddresseeListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the recycler view and slot 2 the frame layout, the reverse of the order in the id
    // map.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (FrameLayout) bindings[2]
        , (SendMessageView) bindings[1]
        , (ConstraintLayout) bindings[0]
       );
    // sendMessageView
    this.sendMessageView.setTag(null);
    // root
    this.constraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 falls inside the 0x3 mask, so each invalidation applies the send buttons again.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    // not bindable
    return false;
  }

  @Override
  protected void executeBindings() {
    long mDirtyFlags_0;
    // dirty flag
    synchronized (this) {
      mDirtyFlags_0 = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // read enabled
    boolean enabled1 = enabled;

    // The enabled value was read outside the lock, so the pass uses whatever the field holds when
    // it runs.
    if ((0x3L & mDirtyFlags_0) != 0) {
      // The second argument is fixed at false; only the third follows the enabled field.
      SendMessageView.updateSendButtons(this.sendMessageView, false, enabled1);
    }
  }
}
