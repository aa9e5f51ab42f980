/*
 * Binds an image message of the current user onto a row that embeds a date label. setImageMine
 * stores the detail and requests a rebind. executeBindings then derives the attached image's URL,
 * hands the detail to the embedded label, sets the corner image, writes the time as the caption,
 * and finally runs the label's own pending bindings. The embedded label binding is invalidated and
 * checked for pending work together with this one.
 */
package com.meldenor.school.assignment.databinding;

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
import com.meldenor.school.assignment.ui.views.MessageAttachedImageView;

public class ListitemMessageImageMineBindingImpl extends ListitemMessageImageMineBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the label layout, included inside the view at index 0, fills slot 3, and
        // layout_image_mine, which has no binding expression, fills slot 4 by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"listitem_message_date_label"},
            new int[] {3},
            new int[] {R.layout.listitem_message_date_label});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_image_mine, 4);
    }
    // bit 0: variable changed, bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Binding of the included date label, taken from slot 3 of the mapped array.
     */
    public final ListitemMessageDateLabelBinding mboundView2;
    public final LinearLayout mboundView0;

    public ListitemMessageImageMineBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ListitemMessageImageMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (MessageAttachedImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView2 = (ListitemMessageDateLabelBinding) bindings[3];
        setContainedBinding(this.mboundView2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.imageAttached.setTag(null);
        this.textCaption.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The label is invalidated along with the row, because its detail comes from this binding.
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
        // Work pending in the label keeps the row reported as pending.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 56 is the binding id of the image variable
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (56 == variableId) {
            setImageMine((MessageDetail.ImageMine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageMine(MessageDetail.ImageMine ImageMine) {
        this.mImageMine = ImageMine;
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
        MessageDetail.ImageMine imageMine = mImageMine;
        MessageDetail.AttachedFile.Image imageMineAttachedImageFile = null;
        String imageMineTime = null;
        String imageMineAttachedImageFileUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null detail leaves the file, the time and the URL all null.
                if (imageMine != null) {
                    imageMineAttachedImageFile = imageMine.getAttachedImageFile();
                    imageMineTime = imageMine.getTime();
                }
                // The URL is derived null-safely: if the detail is null or getAttachedImageFile
                // returns null, the URL is null and setCornerImage receives null.
                imageMineAttachedImageFileUrl = (imageMineAttachedImageFile != null) ? imageMineAttachedImageFile.getUrl() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The whole ImageMine is passed as the label's detail, so it decides the label's date
            // and visibility.
            this.mboundView2.setDetail(imageMine);
            // The third argument is true here and false in the row for other senders' images; what
            // it changes depends on setCornerImage.
            MessageAttachedImageView.setCornerImage(this.imageAttached, imageMineAttachedImageFileUrl, true);
            // The caption view shows the message time.
            TextViewBindingAdapter.setText(this.textCaption, imageMineTime);
        }
        // Runs the label's pending bindings on every pass, even when this row's flags were clear.
        executeBindingsOn(mboundView2);
    }
}
