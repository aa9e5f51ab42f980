/*
 * Binds a row for the user's own message from one MessageDetail.TextMine: message text, time and
 * an included date label. setMine or invalidateAll raises a dirty bit and requests a rebind.
 * executeBindings clears the bits under the lock, copies the text and time into the views, hands
 * the item to the date label and runs that child's bindings.
 */
package com.meldenor.school.assignment.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public class ListitemMessageTextMineBindingImpl extends ListitemMessageTextMineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"listitem_message_date_label"}, new int[] {3}, new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = new SparseIntArray();
        // Slot 4 holds the content layout found by this id and becomes the superclass's
        // rootLayout. The outer LinearLayout at slot 0 is kept as rootLayout3.
        sViewsWithIds.put(R.id.message_mine_content_layout, 4);
    }
    // views
    public final LinearLayout rootLayout3;
    public final ListitemMessageDateLabelBinding dateLabelBinding;

    public ListitemMessageTextMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListitemMessageTextMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as contentText and slot 1 as timeText, so in this row the time view
        // comes first in the array.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.dateLabelBinding = (ListitemMessageDateLabelBinding) bindings[3];
        setContainedBinding(this.dateLabelBinding);
        this.rootLayout3 = (LinearLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.contentText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // The row starts with a full rebind pending, so the first pass fills the views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final MessageDetail.TextMine mine = this.mine;
        // Either dirty bit rebinds everything. A null item leaves text and time null, which
        // empties both views and passes null to the date label.
        long dirtyFlagsLocal = dirtyFlags & 3L;
        String timeText = null;
        Spanned spannedText = null;
        if (dirtyFlagsLocal != 0) {
            if (mine != null) {
                timeText = mine.getTime();
                spannedText = mine.getText();
            }
        }
        // value setting
        if (dirtyFlagsLocal != 0) {
            this.dateLabelBinding.setDetail(mine);
            TextViewBindingAdapter.setText(this.contentText, spannedText);
            TextViewBindingAdapter.setText(this.timeText, timeText);
        }
        // This runs on every pass, so the date label catches up on its own pending changes even
        // when this row had none.
        executeBindingsOn(dateLabelBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. A dropped 0x1 does not matter because 0x2 causes
            // the same full rebind.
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
            setMine((MessageDetail.TextMine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int index, Object value, int fieldId) {
        return false;
    }

    @Override
    public void setMine(MessageDetail.TextMine value) {
        // The item is stored before bit 0x1 is raised, so the scheduled rebind reads the new
        // value.
        this.mine = value;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
