/*
 * Binds an admin-bot text message to a row whose root LinearLayout holds a body text, a title text
 * and an included date label. setTextAdmin and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits under the lock, reads text and time when a
 * message is set, and pushes them and the message into the views and the date label. No view is
 * looked up by id, so sViewsWithIds stays null.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingMessageTextAdminBotBindingImpl extends ListitemCoachingMessageTextAdminBotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the body, 2 the title and 3 the date label included by the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"listitem_coaching_message_date_label"}, new int[] {3}, new int[] {R.layout.listitem_coaching_message_date_label});
        sViewsWithIds = null;
    }
    // views
    private final ListitemCoachingMessageDateLabelBinding dateLabelBinding;
    private final LinearLayout containerLayout;
    // variables
    // bit 0 (0x1L): the message changed, bit 1 (0x2L): everything must be rebound
    private long mDirtyFlags = -1L;

    public ListitemCoachingMessageTextAdminBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings resolves all four slots from the inflated root before the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemCoachingMessageTextAdminBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the expression tags that mapBindings used to locate these views.
        this.bodyText.setTag(null);
        this.titleText.setTag(null);
        this.dateLabelBinding = (ListitemCoachingMessageDateLabelBinding) bindings[3];
        // Registers the date-label binding with this binding as its parent.
        setContainedBinding(this.dateLabelBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the row is filled even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the full-rebind bit is enough because executeBindings tests both
                // bits with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        dateLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local bits pending, the answer comes from the date label alone.
        if (dateLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is handled; any other id changes nothing and returns false.
        if (49 == variableId) {
            setTextAdmin((com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextAdmin) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextAdmin(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextAdmin TextAdmin) {
        // Null is accepted; the next bind then clears both texts.
        this.mTextAdmin = TextAdmin;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 49 are told first, then a rebind is queued; repeated calls only OR the
        // same bit again.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a field count of 0 nothing is observed, so this always returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter call during binding sets its
            // bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned textAdminText = null;
        java.lang.String textAdminTime = null;
        com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextAdmin textAdmin = mTextAdmin;

        // Example: after setTextAdmin the flags are 0x1, and 0x1 & 0x3 is non-zero, so the message
        // is read; with flags 0 nothing is read or rebound.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null message leaves text and time null, which blanks both TextViews.
                if (textAdmin != null) {
                    // read textAdmin.time
                    textAdminTime = textAdmin.getTime();
                    // read textAdmin.text
                    textAdminText = textAdmin.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The body receives a Spanned, so its styling spans reach the view; titleText receives
            // the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, textAdminText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textAdminTime);
            this.dateLabelBinding.setDetail(textAdmin);
        }
        // Executed on every pass, even with no local bits set, so work pending only in the date
        // label still runs.
        executeBindingsOn(dateLabelBinding);
    }
}
