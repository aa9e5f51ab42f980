/*
 * Binds the user's own text message to a row with a title text, a body text and an included date
 * label under a root LinearLayout. setTextMine and invalidateAll set bits in mDirtyFlags and queue
 * a rebind. executeBindings snapshots and clears those bits under the lock, reads time and text
 * behind a null check, and pushes them and the message into the views and the date label, which is
 * executed at the end of every pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingMessageTextMineBindingImpl extends ListitemCoachingMessageTextMineBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, body at 1, title at 2, date label at 3 and the id-only container
        // at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"listitem_coaching_message_date_label"}, new int[] {3}, new int[] {R.layout.listitem_coaching_message_date_label});
        sViewsWithIds = new SparseIntArray();
        // The container has no expression, so it is found by id and becomes rootLayout.
        sViewsWithIds.put(R.id.message_mine_container, 4);
    }
    // views
    private final LinearLayout containerLayout;
    private final ListitemCoachingMessageDateLabelBinding dateLabelBinding;
    // variables
    // bit 0 (0x1L): the message changed, bit 1 (0x2L): everything must be rebound
    private long mDirtyFlags = -1L;

    public ListitemCoachingMessageTextMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the five slots from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListitemCoachingMessageTextMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.dateLabelBinding = (ListitemCoachingMessageDateLabelBinding) bindings[3];
        // Registers the date-label binding with this binding as its parent.
        setContainedBinding(this.dateLabelBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the expression tags that mapBindings used to locate these views.
        this.containerLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the row is filled before any message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit is enough because executeBindings tests both bits
                // with 0x3.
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
        // With no local bits pending, the date label decides.
        if (dateLabelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 49 is handled; any other id returns false and changes nothing.
        if (49 == variableId) {
            setTextMine((com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMine) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextMine(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMine TextMine) {
        // Null is accepted and blanks both texts on the next bind.
        this.mTextMine = TextMine;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 49 are told, then a rebind is queued; repeated calls only OR the same
        // bit again.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (field count 0), so this always returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step lets a setter call made during binding mark
            // the binding again instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String textMineTime = null;
        com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMine textMine = mTextMine;
        android.text.Spanned textMineText = null;

        // Example: setTextMine makes the flags 0x1, and 0x1 & 0x3 is non-zero, so time and text
        // are read; flags of 0 skip the reads and leave the views as they are.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message both values stay null, clearing the TextViews.
                if (textMine != null) {
                    // read textMine.time
                    textMineTime = textMine.getTime();
                    // read textMine.text
                    textMineText = textMine.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateLabelBinding.setDetail(textMine);
            // The title shows the time; the body receives a Spanned, so its styling spans reach
            // the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textMineTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, textMineText);
        }
        // Executed every pass, even with no local bits set, so work pending only in the date label
        // still runs.
        executeBindingsOn(dateLabelBinding);
    }
}
