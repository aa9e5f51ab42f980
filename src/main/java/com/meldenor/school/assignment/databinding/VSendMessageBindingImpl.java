/*
 * Binds the send-message layout: the public constructor collects nine tagged views into an array.
 * The private one passes eight of them to the parent class in index order and keeps the
 * ConstraintLayout root itself. With no variables or observed fields, the dirty flags only hold
 * the full-rebind bit, which is set at construction and cleared by each pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VSendMessageBindingImpl extends VSendMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  // dirty flags: one bit a variable, one an included binding, and 0x1L for a full rebind
  private long mDirtyFlags = -1L;

  public VSendMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root at index 0 and the eight child views at 1 to 8. Both static tables are
    // null, so only binding-tagged views are collected.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private VSendMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type at that index in the layout, or construction fails with
    // ClassCastException. For example, index 7 must be an ImageButton.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.Button) bindings[4]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageButton) bindings[7]
        , (android.view.View) bindings[8]
        );
    this.controlsGroup.setTag(null);
    this.labelText.setTag(null);
    this.messageInput.setTag(null);
    this.sendButton.setTag(null);
    this.dividerView.setTag(null);
    this.hintText.setTag(null);
    this.attachButton.setTag(null);
    this.bottomDivider.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view before the first pass is requested, so lookups from
    // the root find it.
    setRootTag(root);
    // Overwrites the starting -1L with 0x1L and requests a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Every id returns false, since this layout has no variables.
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and zeroing the flags under the lock makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
