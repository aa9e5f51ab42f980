/*
 * Binds an image message from another sender onto a row that embeds a date label. setImageOthers
 * stores the detail, marks it dirty, notifies property 56 and requests a rebind. executeBindings
 * then reads the user name, time, avatar URL and attached file, loads the avatar, sets the corner
 * image and both texts, and passes the detail to the label. Last, it runs the label's pending
 * bindings. invalidateAll and hasPendingBindings cover the label together with the row.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetail;
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public class ListitemMessageImageOthersBindingImpl extends ListitemMessageImageOthersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root linear layout, 1 to 4 are the bound views, 5 is the date
        // label included inside slot 0's view, and 6 is the layout found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_message_date_label"},
            new int[] {5},
            new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image_others, 6);
    }
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Binding of the included date label, taken from slot 5 of the mapped array.
     */
    public final ListitemMessageDateLabelBinding mboundView1;
    public final LinearLayout mboundView0;

    public ListitemMessageImageOthersBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ListitemMessageImageOthersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (MessageAttachedImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView1 = (ListitemMessageDateLabelBinding) bindings[5];
        setContainedBinding(this.mboundView1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageAvatar.setTag(null);
        this.imageAttached.setTag(null);
        this.textCaption.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Starts with bit 1 set, so the first pass fills all views even while the detail is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The label's detail comes from this row, so the label is invalidated at the same time.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the label counts as pending for the row.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 56 is the binding id of the image variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The value must be an ImageOthers; any other type fails the cast here with a
        // ClassCastException.
        if (56 == variableId) {
            setImageOthers((MessageDetail.ImageOthers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOthers(MessageDetail.ImageOthers ImageOthers) {
        this.mImageOthers = ImageOthers;
        synchronized(this) {
            // The field is set before this bit, so the rebind sees the new detail.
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
            // Snapshot and clear happen under the lock; a setter called after this raises the bit
            // again.
            mDirtyFlags = 0;
        }
        MessageDetail.ImageOthers imageOthers = mImageOthers;
        String imageOthersTime = null;
        String imageOthersAttachedImageFileUrl = null;
        MessageDetail.AttachedFile.Image imageOthersAttachedImageFile = null;
        String imageOthersSenderProfileUrl = null;
        String imageOthersUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null detail, all four values stay null, so the avatar and texts are
                // passed null.
                if (imageOthers != null) {
                    imageOthersUserName = imageOthers.getUserName();
                    imageOthersTime = imageOthers.getTime();
                    imageOthersSenderProfileUrl = imageOthers.getSenderProfileUrl();
                    imageOthersAttachedImageFile = imageOthers.getAttachedImageFile();
                }
                // The URL is read only when an attached file exists; otherwise setCornerImage gets
                // null.
                imageOthersAttachedImageFileUrl = (imageOthersAttachedImageFile != null) ? imageOthersAttachedImageFile.getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The detail is handed to the label here, before the label's own bindings run at the
            // end of the method.
            this.mboundView1.setDetail(imageOthers);
            BindingAdaptersKt.loadImage(this.imageAvatar, imageOthersSenderProfileUrl);
            // Passes false as the third argument, whereas the current user's image row passes
            // true.
            MessageAttachedImageView.setCornerImage(this.imageAttached, imageOthersAttachedImageFileUrl, false);
            // The caption view shows the sender's user name, and textTime shows the message time.
            TextViewBindingAdapter.setText(this.textCaption, imageOthersUserName);
            TextViewBindingAdapter.setText(this.textTime, imageOthersTime);
        }
        // Executed on every pass, so label changes apply even when this row is clean.
        executeBindingsOn(mboundView1);
    }
}
