/*
 * Binds a message detail's date onto a label whose root view is itself the date text. setDetail
 * stores the detail, sets bit 0, notifies property 96 and requests a rebind. executeBindings then
 * clears the dirty bits under the lock and writes both the text and its visibility. The error and
 * image row bindings embed this label and call setDetail on it during their own rebinds.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;

public class ListitemMessageDateLabelBindingImpl extends ListitemMessageDateLabelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are mapped by id; the single slot holds the root.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemMessageDateLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: index 0 is the root, which is the date text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ListitemMessageDateLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textDate.setTag(null);
        setRootTag(root);
        // Queues the first bind with bit 1 set, so the label is written even before setDetail is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    // 96 is the binding id of the detail variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (96 == variableId) {
            // The cast accepts any MessageDetail, including the error and image details that the
            // rows embedding this label pass in.
            setDetail((MessageDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetail(MessageDetail Detail) {
        this.mDetail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            // Because the bits are cleared here before the views are written, a setDetail arriving
            // mid-pass raises its bit again and gets a later pass.
            mDirtyFlags = 0;
        }
        MessageDetail detail = mDetail;
        boolean detailShouldDateVisible = false;
        String detailDate = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail, the date stays null and the visibility flag stays false, so
                // the label is written empty and passed false.
                if (detail != null) {
                    detailShouldDateVisible = detail.getShouldDateVisible();
                    detailDate = detail.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textDate, detailDate);
            // Visibility is set after the text, and both come from the same detail snapshot.
            BindingAdaptersKt.setVisible(this.textDate, detailShouldDateVisible);
        }
    }
}
