/*
 * Binds a mascot-bot text message to a row with an avatar, body, subtitle and title text, and an
 * included date label under a root LinearLayout. setTextMascot and invalidateAll set bits in
 * mDirtyFlags and queue a rebind. executeBindings snapshots and clears the bits under the lock,
 * reads the message behind a null check and pushes the values into the views and the date label,
 * whose own bindings run at the end of every pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingMessageTextMascotBotBindingImpl extends ListitemCoachingMessageTextMascotBotBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout at 0, the four bound views at 1 to 4, the included
        // date label at 5 and the id-only container at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"listitem_coaching_message_date_label"}, new int[] {5}, new int[] {R.layout.listitem_coaching_message_date_label});
        sViewsWithIds = new SparseIntArray();
        // The text container has no expression, so it is found by id and becomes rootLayout.
        sViewsWithIds.put(R.id.message_text_container, 6);
    }
    // views
    private final LinearLayout containerLayout;
    private final ListitemCoachingMessageDateLabelBinding dateLabelBinding;
    // variables
    // bit 0 (0x1L): the message changed, bit 1 (0x2L): everything must be rebound
    private long mDirtyFlags = -1L;

    public ListitemCoachingMessageTextMascotBotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills all seven slots from the inflated root before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemCoachingMessageTextMascotBotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.dateLabelBinding = (ListitemCoachingMessageDateLabelBinding) bindings[5];
        // Registers the date-label binding with this binding as its parent.
        setContainedBinding(this.dateLabelBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the expression tags that mapBindings used to locate these views.
        this.containerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.bodyText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Queues a first full bind so the row is filled even with no message.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the full-rebind bit covers the message bit too, since executeBindings
                // tests both with 0x3.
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
            setTextMascot((com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMascot) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextMascot(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMascot TextMascot) {
        // Null is accepted and clears the row on the next bind.
        this.mTextMascot = TextMascot;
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
            // Snapshot-and-clear under the lock keeps a setter call made during binding from being
            // lost; it marks the binding again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textMascotDisplayName = null;
        java.lang.String textMascotTime = null;
        com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.TextMascot textMascot = mTextMascot;
        android.text.Spanned textMascotText = null;
        java.lang.String textMascotProfileImageUrl = null;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so every field is read even
        // though the message bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {



                // Despite the labels in the comments below, the display name comes from
                // getUserName and the profile image URL from getSenderProfileUrl.
                if (textMascot != null) {
                    // read textMascot.displayName
                    textMascotDisplayName = textMascot.getUserName();
                    // read textMascot.time
                    textMascotTime = textMascot.getTime();
                    // read textMascot.text
                    textMascotText = textMascot.getText();
                    // read textMascot.profileImageUrl
                    textMascotProfileImageUrl = textMascot.getSenderProfileUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateLabelBinding.setDetail(textMascot);
            // A null message yields a null URL for the avatar loader.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.loadCircleImage(this.avatarImage, textMascotProfileImageUrl);
            // The body receives a Spanned, so its styling spans reach the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, textMascotText);
            // subtitleText shows the name and titleText the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textMascotDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textMascotTime);
        }
        // Runs on every pass, even with no local bits set, so changes pending only in the date
        // label still apply.
        executeBindingsOn(dateLabelBinding);
    }
}
