/*
 * Binds a MessageDetail.ActivityReport into a LinearLayout row that includes the shared date-label
 * layout. setReport or invalidateAll set a dirty bit and request a rebind. executeBindings later
 * takes and clears the bits, writes the report's text and time into the two TextViews, passes the
 * same report to the nested date label and flushes that child. The child is also reset by
 * invalidateAll and checked by hasPendingBindings.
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

public class ListitemCoachingMessageActivityReportBotBindingImpl extends
    ListitemCoachingMessageActivityReportBotBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(4);
    // The include sits inside the view at slot 0 (the root), and its binding lands at slot 3 of
    // the four-slot mapped array; slots 1 and 2 are the TextViews.
    sIncludes.setIncludes(0,
        new String[]{"listitem_coaching_message_date_label"}, new int[]{3},
        new int[]{R.layout.listitem_coaching_message_date_label});
    sViewsWithIds = null;
  }

  // views
  private final LinearLayout root;

  private final ListitemCoachingMessageDateLabelBinding dateLabel;

  private long mDirtyFlags = -1L;

  public ListitemCoachingMessageActivityReportBotBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListitemCoachingMessageActivityReportBotBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    // Clears the tag that mapBindings used to locate each view, since sViewsWithIds is null and
    // every view here is found by tag.
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    this.dateLabel = (ListitemCoachingMessageDateLabelBinding) bindings[3];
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
  public void setReport(MessageDetail.ActivityReport report) {
    this.report = report;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses id 49, the same id setVariable routes to setReport.
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and zeroing under the lock means a setReport that arrives during binding sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String report1Time = null;
    android.text.Spanned report1Text = null;
    com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.ActivityReport report = this.report;

    // Mask 0x3 covers 0x1 from setReport and 0x2 from invalidateAll, and the initial -1L also
    // passes. A null report leaves both strings null, so both TextViews are cleared.
    if ((dirtyFlags & 0x3L) != 0) {

      if (report != null) {
        // read report.time
        report1Time = report.getTime();
        // read report.text
        report1Text = report.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.firstText, report1Text);
      TextViewBindingAdapter.setText(this.secondText, report1Time);
      this.dateLabel.setDetail(report);
    }
    // Runs outside the dirty check, so the date label's own pending changes are flushed on every
    // pass.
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
    if (49 == variableId) {
      setReport((MessageDetail.ActivityReport) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, but 0x2 alone still falls inside the 0x3 mask, so the next pass
      // rewrites every view.
      mDirtyFlags = 0x2L;
    }
    this.dateLabel.invalidateAll();
    requestRebind();
  }
}
