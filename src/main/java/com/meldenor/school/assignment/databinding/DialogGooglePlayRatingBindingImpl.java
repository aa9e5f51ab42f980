/*
 * Binds the rating dialog layout. The static id table gives each view id a slot in the array that
 * mapBindings() fills, and the constructor casts those slots into the parent's fields. The layout
 * has no variables, so setVariable() rejects every id, and executeBindings() only clears the dirty
 * flags that invalidateAll() set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DialogGooglePlayRatingBindingImpl extends DialogGooglePlayRatingBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the casts in the constructor: 1 is the RatingBar, 2 is cancel,
    // 3 is continue. Slot 0 is the root.
    sViewsWithIds.put(jp.ellanix.android.R.id.rating_RB, 1);
    sViewsWithIds.put(jp.ellanix.android.R.id.cancel_B, 2);
    sViewsWithIds.put(jp.ellanix.android.R.id.continue_B, 3);
  }

  public final LinearLayout rootLayout;

  public DialogGooglePlayRatingBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 4 is the slot count: the root plus the three ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public DialogGooglePlayRatingBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (TextView) bindings[2]
          , (TextView) bindings[3]
          , (RatingBar) bindings[1]
          );
      this.rootLayout = (LinearLayout) bindings[0];
      // The root's tag is cleared, then setRootTag(root) stores this binding on it, so the view
      // can later be mapped back to this object.
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 marks a rebind as pending. hasPendingBindings() reports true until
        // executeBindings() clears it.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // The layout declares no variables, so any id returns false.
    variableSet = false;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    return false;
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll() then narrows it to 1.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public void executeBindings() {
      synchronized (this) {
          mDirtyFlags = 0;
      }
  }


}
