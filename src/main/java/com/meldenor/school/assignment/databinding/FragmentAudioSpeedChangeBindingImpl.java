/*
 * Concrete binding for the audio speed change layout, whose only view, the recycler view, is also
 * the root. It stores a listener when asked but binds nothing with it: setListener neither marks
 * the dirty word nor requests a rebind, and executeBindings only clears the flags. setVariable
 * rejects every id, so the listener can only be set through its typed setter.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentAudioSpeedChangeBindingImpl extends FragmentAudioSpeedChangeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * There is no id map: the only slot is the root, so mapBindings needs a single entry.
   */
  private static final SparseIntArray sViewsWithIds = null;
  // requires dirtyFlags
  private long mDirtyFlags = -1L;

  public FragmentAudioSpeedChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private FragmentAudioSpeedChangeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root is cast to RecyclerView because the list is itself the layout's root.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[0]
        );
    // root
    this.recyclerView.setTag(null);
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
  public void setListener(com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter.OnClickListener listener) {
    // Stored without notifying or rebinding; getListener sees the new value at once.
    this.mListener = listener;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    // dirty flag
    synchronized (this) {
      // Nothing to apply; only the pending state is cleared.
      mDirtyFlags = 0;
    }
  }
}
