/*
 * Binds a MessageDetail.Error into a LinearLayout row holding a TextView and the included date
 * label. setError or invalidateAll mark dirty bits and request a rebind. executeBindings takes and
 * clears them, writes the error text into messageText, hands the same Error to the date label
 * through setDetail and then flushes that child.
 */
package com.meldenor.school.assignment.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail;

public class ListitemCoachingMessageErrorBindingImpl extends ListitemCoachingMessageErrorBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(3);
    // Three slots: the root at 0, messageText at 1 and the date-label binding at 2, included
    // inside the root.
    sIncludes.setIncludes(0,
        new String[]{"listitem_coaching_message_date_label"}, new int[]{2},
        new int[]{R.layout.listitem_coaching_message_date_label});
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout root;

  private final ListitemCoachingMessageDateLabelBinding dateLabel;

  private long mDirtyFlags = -1L;

  public ListitemCoachingMessageErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingMessageErrorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
    );
    this.messageText.setTag(null);
    this.dateLabel = (ListitemCoachingMessageDateLabelBinding) bindings[2];
    // Registers the included date label as a child binding of this one.
    setContainedBinding(this.dateLabel);
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int fieldId, Object object, int fieldId2) {
    return false;
  }

  @Override
  public void setError(MessageDetail.Error error) {
    this.error = error;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Id 56 is the one setVariable routes to setError.
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and zeroing under the lock keeps a concurrent setError from being lost, because
      // its bit lands in the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.text.Spanned error1Text = null;
    com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.Error error = this.error;

    if ((dirtyFlags & 0x3L) != 0) {

      // A null error leaves the text null, so messageText is cleared and the date label gets a
      // null detail.
      if (error != null) {
        // read error.text
        error1Text = error.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.messageText, error1Text);
      this.dateLabel.setDetail(error);
    }
    // Runs even when no bit is set, so changes pending only in the child still reach its view.
    ViewDataBinding.executeBindingsOn(this.dateLabel);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.dateLabel.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (56 == variableId) {
      setError((MessageDetail.Error) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 lies inside the 0x3 mask, so the next pass rewrites every view, and the child is reset
      // alongside.
      mDirtyFlags = 0x2L;
    }
    this.dateLabel.invalidateAll();
    requestRebind();
  }
}
