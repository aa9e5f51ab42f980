/*
 * Binds a received image message to a list row whose root LinearLayout holds an avatar, two texts,
 * an attached-image view and an included date label. setImageOthers and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, reads the message's fields behind null checks and pushes them into the views and the date
 * label. The included date-label binding is invalidated, checked for pending work and executed
 * together with this one, so the two stay in step.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemCoachingMessageImageOthersBindingImpl extends ListitemCoachingMessageImageOthersBinding  {

    /**
     * Slot 0, the root, includes the date-label layout into slot 5 of the seven-slot array that
     * mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"listitem_coaching_message_date_label"}, new int[] {5}, new int[] {R.layout.listitem_coaching_message_date_label});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is found by id and stored in slot 6,
        // which the constructor passes as the RelativeLayout.
        sViewsWithIds.put(R.id.message_image_container, 6);
    }
    // views
    private final LinearLayout containerLayout;
    private final ListitemCoachingMessageDateLabelBinding dateLabelBinding;
    // variables
    // bit 0 (0x1L): the message changed, bit 1 (0x2L): everything must be rebound
    private long mDirtyFlags = -1L;

    public ListitemCoachingMessageImageOthersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fills a seven-element array before the private constructor casts it: index 0 is the root
        // LinearLayout, 1 to 4 the bound views, 5 the date-label binding and 6 the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListitemCoachingMessageImageOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.meldenor.school.assignment.ui.views.MessageAttachedImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.dateLabelBinding = (ListitemCoachingMessageDateLabelBinding) bindings[5];
        // Registers the included date-label binding with this binding as its parent.
        setContainedBinding(this.dateLabelBinding);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the expression tags that mapBindings used to locate these views.
        this.containerLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.attachedImage.setTag(null);
        this.bodyText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Queues a first full bind, so the row is filled even if no message is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because executeBindings tests both bits with the 0x3
                // mask, and the full-rebind bit alone already triggers every read.
                mDirtyFlags = 0x2L;
        }
        // Forwards the invalidation so the included date label also rebinds completely.
        dateLabelBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; with none set, the answer depends on the date label.
            if (mDirtyFlags != 0) {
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
        // Only variable id 49 is handled; any other id changes nothing and returns false.
        if (49 == variableId) {
            setImageOthers((com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.ImageOthers) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImageOthers(com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.ImageOthers ImageOthers) {
        // A null message is accepted; the next executeBindings then binds null to every view.
        this.imageOthers = ImageOthers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 49 are told first, then a rebind is requested; repeated calls before
        // the pass runs only OR the same bit again.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a field count of 0, so no fields are observed and this always
        // returns false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter that runs during the bind
            // marks the binding again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageOthersUserName = null;
        java.lang.String imageOthersTime = null;
        java.lang.String imageOthersAttachedImageFileUrl = null;
        com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.ImageOthers imageOthers = this.imageOthers;
        java.lang.String imageOthersSenderProfileUrl = null;
        com.meldenor.school.assignment.ui.dashboard.message.coaching.MessageDetail.AttachedFile.Image imageOthersAttachedImageFile = null;

        // Example: after setImageOthers the flags are 0x1, and 0x1 & 0x3 = 0x1, so the fields are
        // read; with flags 0 the views keep their values.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message every local stays null, so the views below receive null text
                // and null image URLs.
                if (imageOthers != null) {
                    // read imageOthers.userName
                    imageOthersUserName = imageOthers.getUserName();
                    // read imageOthers.time
                    imageOthersTime = imageOthers.getTime();
                    // read imageOthers.senderProfileUrl
                    imageOthersSenderProfileUrl = imageOthers.getSenderProfileUrl();
                    // read imageOthers.attachedImageFile
                    imageOthersAttachedImageFile = imageOthers.getAttachedImageFile();
                }


                // Checked separately because a message may carry no attachment; the corner image
                // then gets a null URL.
                if (imageOthersAttachedImageFile != null) {
                    // read imageOthers.attachedImageFile.url
                    imageOthersAttachedImageFileUrl = imageOthersAttachedImageFile.getUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The date label receives the whole message, null included, and updates its own views
            // when it executes.
            this.dateLabelBinding.setDetail(imageOthers);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.loadCircleImage(this.avatarImage, imageOthersSenderProfileUrl);
            com.meldenor.school.assignment.ui.views.MessageAttachedImageView.setCornerImage(this.attachedImage, imageOthersAttachedImageFileUrl, false);
            // bodyText shows the user name and timeText the time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, imageOthersUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, imageOthersTime);
        }
        // Runs on every pass, even with no local bits set, so changes pending only in the date
        // label are still applied.
        executeBindingsOn(dateLabelBinding);
    }
}
