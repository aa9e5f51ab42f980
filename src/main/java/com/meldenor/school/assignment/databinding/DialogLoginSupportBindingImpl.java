/*
 * Concrete binding for the login support dialog layout. A static table maps each view id to a
 * slot, mapBindings fills a nine-slot array from the inflated tree, and the constructor casts
 * those slots into the parent's view fields. The layout has no variables or observed fields, so a
 * rebind pass only clears the dirty flags.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class DialogLoginSupportBindingImpl extends DialogLoginSupportBinding {
  /**
   * Null because the layout includes no other layouts.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array; slot 0 is not listed because it holds the root
   * layout.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.phone_text, 1);
    sViewsWithIds.put(R.id.icon, 2);
    sViewsWithIds.put(R.id.separator, 3);
    sViewsWithIds.put(R.id.email_text, 4);
    sViewsWithIds.put(R.id.close_text, 5);
    sViewsWithIds.put(R.id.support_text, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.message_text, 8);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public DialogLoginSupportBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Nine slots: the root at 0 plus the eight ids numbered 1 to 8 in the table above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public DialogLoginSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must use the slot the table gives that view; for example separator is slot 3,
    // matching the R.id.separator entry, and passing it anywhere else would fail the cast or mix
    // up fields.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0; no other bit is ever used here.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it at once.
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
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected and false is returned.
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, since no view takes a bound value.
      mDirtyFlags = 0;
    }
  }
  // dirty flags: bit 0 is set by invalidateAll, all cleared by executeBindings
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
