/*
 * Binds an error entry onto a row that embeds a date label layout. setError stores the error and
 * requests a rebind. executeBindings then writes the error text, hands the same error to the
 * embedded label binding as its detail, and runs that label's pending bindings. invalidateAll and
 * hasPendingBindings both reach into the embedded binding, so the row and its label are refreshed
 * and reported together.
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

public class ListitemMessageErrorBindingImpl extends ListitemMessageErrorBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the date label layout is included inside the view at index 0, and its
        // binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_message_date_label"},
            new int[] {2},
            new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = null;
    }
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Binding of the embedded date label; its date and visibility come from the error passed to it
     * in executeBindings.
     */
    public final ListitemMessageDateLabelBinding mboundView2;
    public final LinearLayout rootLayout;

    public ListitemMessageErrorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ListitemMessageErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.textError.setTag(null);
        this.mboundView2 = (ListitemMessageDateLabelBinding) bindings[2];
        setContainedBinding(this.mboundView2);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the row also invalidates the label, since the label's values come from this
        // binding's error.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the embedded label counts as pending for the whole row.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 56 is the binding id of the error variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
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
    public void setError(MessageDetail.Error Error) {
        this.mError = Error;
        synchronized(this) {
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
        Spanned errorText = null;
        MessageDetail.Error error = mError;

        if ((dirtyFlags & 0x3L) != 0) {
                if (error != null) {
                    // A null error leaves the text null, and the label's setDetail then receives
                    // null as well.
                    errorText = error.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textError, errorText);
            // Passing the error to setDetail sets the label's own dirty bit; the executeBindingsOn
            // call below applies it in the same pass.
            this.mboundView2.setDetail(error);
        }
        // Runs outside the dirty check, so the label's pending bindings are applied even when this
        // row had no changes.
        executeBindingsOn(mboundView2);
    }
}
