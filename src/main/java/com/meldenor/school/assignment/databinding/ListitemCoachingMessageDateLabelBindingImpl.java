/*
 * Binds a MessageDetail to a single TextView that is itself the layout's root. setDetail sets
 * dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the bits and, if
 * either is set, writes the detail's date as text and passes its visibility flag to
 * BindingAdaptersKt.setVisible. Parent bindings drive it through setDetail and executeBindingsOn.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;

public class ListitemCoachingMessageDateLabelBindingImpl extends
    ListitemCoachingMessageDateLabelBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ListitemCoachingMessageDateLabelBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // One slot is enough: the layout has no includes and no id-found views, only the root
    // TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
        sIncludes, sViewsWithIds));
  }

  private ListitemCoachingMessageDateLabelBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot 0 is the root, and since that root is the TextView, dateText and the root are the same
    // view.
    super(bindingComponent, root, 0
        , (TextView) bindings[0]
    );
    this.dateText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
    return false;
  }

  @Override
  public void setDetail(MessageDetail detail) {
    this.detail = detail;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail detail = this.detail;
    boolean this_isDateVisible_detail = false;
    java.lang.String this_isDateVisible_detailDate = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null detail, the text is set to null and setVisible receives false.
      if (detail != null) {
        // read detail.isDateVisible
        this_isDateVisible_detail = detail.getShouldDateVisible();
        // read detail.date
        this_isDateVisible_detailDate = detail.getDate();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.dateText, this_isDateVisible_detailDate);
      BindingAdaptersKt.setVisible(this.dateText, this_isDateVisible_detail);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 96 matches the one setDetail passes to notifyPropertyChanged; any other id is rejected
    // with false.
    if (96 == variableId) {
      setDetail((MessageDetail) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone falls inside the 0x3 mask checked in executeBindings, so the next pass rebinds
      // both text and visibility.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
}
