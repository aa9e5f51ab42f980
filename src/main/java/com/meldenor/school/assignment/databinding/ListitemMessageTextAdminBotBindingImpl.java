/*
 * Binds one admin-bot message row from a MessageDetail.TextAdmin: a body TextView, a time TextView
 * and an included date-label layout. setTextAdmin or invalidateAll raises a dirty bit and requests
 * a rebind. executeBindings then takes and clears those bits under the object lock, copies the
 * item's text and time into the views, hands the same item to the date label and runs that child's
 * bindings.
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
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public class ListitemMessageTextAdminBotBindingImpl extends ListitemMessageTextAdminBotBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The root in slot 0 includes one layout, listitem_message_date_label, and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"listitem_message_date_label"}, new int[] {3}, new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout rootLayout;
    public final ListitemMessageDateLabelBinding dateLabelBinding;

    public ListitemMessageTextAdminBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout, 1 the body text, 2 the
        // time text and 3 the date-label binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListitemMessageTextAdminBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.textBody.setTag(null);
        this.textTime.setTag(null);
        this.dateLabelBinding = (ListitemMessageDateLabelBinding) bindings[3];
        setContainedBinding(this.dateLabelBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are cleared under the lock, so a setter call made while binding runs sets a
            // fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final MessageDetail.TextAdmin admin = this.mTextAdmin;
        // Bit 0x1 comes from setTextAdmin and 0x2 from invalidateAll, and either one rebinds
        // everything. With a null item both values stay null, so both TextViews are emptied.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        String timeText = null;
        Spanned spannedText = null;
        if (dirtyFlagsLocal != 0) {
            if (admin != null) {
                timeText = admin.getTime();
                spannedText = admin.getText();
            }
        }
        // value setting
        if (dirtyFlagsLocal != 0) {
            TextViewBindingAdapter.setText(this.textBody, spannedText);
            TextViewBindingAdapter.setText(this.textTime, timeText);
            this.dateLabelBinding.setDetail(admin);
        }
        // This runs on every pass, even when this row had no dirty bits, so the date label binds
        // the item it was given just above.
        executeBindingsOn(dateLabelBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless because
            // 0x2 causes the same full rebind.
            this.dirtyFlags = 0x2L;
        }
        this.dateLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (dateLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (56 == variableId) {
            setTextAdmin((MessageDetail.TextAdmin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        // The super call registered zero local fields, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void setTextAdmin(MessageDetail.TextAdmin value) {
        // The item is stored before the flag is raised, so the rebind scheduled below reads the
        // new value.
        this.mTextAdmin = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
