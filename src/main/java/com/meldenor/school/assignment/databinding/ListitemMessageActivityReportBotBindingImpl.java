/*
 * Concrete binding for the activity report message item: the root layout hosts an included date
 * label binding, and two text views show the report. setActivityReport sets bit 0x1 and requests a
 * rebind. executeBindings sets the title from getText and the body from getTime, and passes the
 * report to the date label. It then runs the label's own bindings. invalidateAll and
 * hasPendingBindings also cover the date label, so it refreshes with its parent.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemMessageActivityReportBotBindingImpl extends ListitemMessageActivityReportBotBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, title 1, body 2, and the date label, included directly under the
        // root, at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"listitem_message_date_label"},
            new int[] {3}, new int[] {R.layout.listitem_message_date_label});
        // There are no views with an id but no expression, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final com.meldenor.school.assignment.databinding.ListitemMessageDateLabelBinding dateLabel;

    public ListitemMessageActivityReportBotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListitemMessageActivityReportBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateLabel = (com.meldenor.school.assignment.databinding.ListitemMessageDateLabelBinding) bindings[3];
        // Makes the date label a child binding, so invalidation and executeBindingsOn reach it.
        setContainedBinding(this.dateLabel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the child, so a full refresh redraws the date label.
        dateLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work while the date label still has unbound changes.
        if (dateLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 56 is the variable id of activityReport
        if (56 == variableId) {
            setActivityReport((com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail.ActivityReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivityReport(@Nullable com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail.ActivityReport ActivityReport) {
        this.mActivityReport = ActivityReport;
        synchronized(this) {
            // Bit 0x1 marks a new report. With the full-refresh bit 0x2, it forms the mask 0x3
            // tested in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String activityReportDescription = null;
        com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail.ActivityReport activityReport = mActivityReport;
        android.text.Spanned activityReportTitle = null;

        // Mask 0x3 is the report bit 0x1 or full refresh 0x2. A null report leaves both values
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (activityReport != null) {
                    // read activityReport.description
                    activityReportDescription = activityReport.getTime();
                    // read activityReport.title
                    activityReportTitle = activityReport.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The title receives a Spanned, so any spans carried by the report text reach the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityReportTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, activityReportDescription);
            // The date label gets the whole report, including null, in the same block as the two
            // texts.
            this.dateLabel.setDetail(activityReport);
        }
        // Runs on every pass, so the report just handed to the date label is applied in this same
        // pass.
        executeBindingsOn(dateLabel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityReport
        flag 1 (0x2L): null
    flag mapping end*/
}
