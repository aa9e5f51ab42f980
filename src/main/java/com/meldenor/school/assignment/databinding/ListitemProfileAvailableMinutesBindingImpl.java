/*
 * Binds the label and minutes strings into the two text views of a FlexboxLayout row and redraws
 * only what changed. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings later takes the bits under the lock and updates only the views those bits cover.
 * setVariable sends id 60 to setMinutes and id 102 to setLabel. Bit 0x4 means invalidate-all.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class ListitemProfileAvailableMinutesBindingImpl extends ListitemProfileAvailableMinutesBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Without an id table, all three views are found by their layout tags, with slot 0 as the
    // root.
    sViewsWithIds = null;
  }
  // views
  private final FlexboxLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;

  public ListitemProfileAvailableMinutesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListitemProfileAvailableMinutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (FlexboxLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies outside both variable bits, and both masks in executeBindings include it, so a
        // full invalidation rewrites both texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (60 == variableId) {
      // The cast throws ClassCastException for a value that is not a String. null passes and is
      // stored.
      setMinutes((String) variable);
    }
    else if (102 == variableId) {
      setLabel((String) variable);
    }
    else {
      // An unknown id returns false and changes nothing.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMinutes(String Minutes) {
    this.minutes = Minutes;
    synchronized(this) {
      // OR instead of assignment keeps bits that other setters left pending until the next bind.
      mDirtyFlags |= 0x2L;
    }
    // Notifies listeners with the same id that setVariable maps to minutes.
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(102);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during the bind sets its bit
      // for the next pass, not this one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String minutes = this.minutes;
    String label = this.label;
    // 0x5 covers label or invalidate-all. After only setMinutes the flags are 0x2, and 0x2 & 0x5
    // is 0, so the label view is skipped.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Runs for minutes or invalidate-all (mask 0x6). The colour adapter is called with the
      // string before setText.
      BindingAdaptersKt.setTextColorByText(this.mboundView2, minutes);
      TextViewBindingAdapter.setText(this.mboundView2, minutes);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): label
      flag 1 (0x2L): minutes
    flag mapping end*/
}
