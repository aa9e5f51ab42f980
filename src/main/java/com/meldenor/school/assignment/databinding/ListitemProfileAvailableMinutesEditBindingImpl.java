/*
 * Binds label and minutes strings into the two text views of a FlexboxLayout row that also holds
 * an edit icon. Setters store a value, OR in a dirty bit (label 0x1, minutes 0x2) and request a
 * rebind. executeBindings then updates only the matching views. Invalidate-all uses 0x4. The icon
 * is only exposed as a field and is never written during a bind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class ListitemProfileAvailableMinutesEditBindingImpl extends ListitemProfileAvailableMinutesEditBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // R.id.e6 maps to slot 3, the editIcon. Slots 1 and 2 are the text views, which are found by
    // tag.
    sViewsWithIds.put(R.id.e6, 3);
  }
  // views
  private final FlexboxLayout mboundView0;
  private final TextView mboundView1;
  private final TextView mboundView2;

  public ListitemProfileAvailableMinutesEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root, the two bound text views and the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ListitemProfileAvailableMinutesEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (FlexboxLayout) bindings[0];
    // Tags are cleared only on the three views located by tag. The icon is not touched.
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
        // Sets only the invalidate bit, which both masks in executeBindings accept, so the first
        // bind writes both texts.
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
      // Id 60 is minutes. A value that is not a String throws ClassCastException at the cast.
      setMinutes((String) variable);
    }
    else if (102 == variableId) {
      setLabel((String) variable);
    }
    else {
      // Ids other than 60 and 102 are rejected with false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMinutes(String Minutes) {
    this.minutes = Minutes;
    synchronized(this) {
      // Adds the minutes bit to whatever is already pending rather than replacing it.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }
  @Override
  public void setLabel(String Label) {
    this.label = Label;
    synchronized(this) {
      // Label's bit is 0x1. A bind triggered by this bit alone leaves the minutes view untouched.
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
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock keeps a concurrent setter's bit for the next pass.
      mDirtyFlags = 0;
    }
    String minutes = this.minutes;
    String label = this.label;
    // Mask 0x5 is label or invalidate-all. For example, flags 0x1 after setLabel give 0x1 & 0x5 =
    // 1, so the label is rewritten.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, label);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Mask 0x6 is minutes or invalidate-all. The colour is derived from the minutes string
      // before the text is set.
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
