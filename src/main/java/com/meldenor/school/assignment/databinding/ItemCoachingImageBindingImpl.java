/*
 * Binds a MessageImage to the root GridViewItem by passing the image's thumbnail URL to
 * GridViewItem.loadImage. setImage stores the value, sets bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the flags, clears them under the lock and calls loadImage
 * when either that bit or the full-invalidation bit 0x2 is set. A null image results in loadImage
 * being called with a null URL.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.schema.MessageImage;
import com.meldenor.school.assignment.ui.views.GridViewItem;

public class ItemCoachingImageBindingImpl extends ItemCoachingImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; only the root is mapped, in slot 0.
        sViewsWithIds = null;
    }
    // views
    private final GridViewItem mboundView0;

    public ItemCoachingImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // An array of size 1 holds just the root GridViewItem.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCoachingImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (GridViewItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 21 is routed to setImage, and a value that is not a MessageImage makes the cast
        // throw. Other ids return false.
        if (21 == variableId) {
            setImage((MessageImage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(MessageImage Image) {
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the same id, 21, that setVariable accepts for this variable.
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mImage is read after the flags are cleared. A setImage that arrives in between sets 0x1
        // again, so at worst one extra pass binds the same value.
        MessageImage image = mImage;
        String stringImageGetThumbnailUrl = null;

        // For example, after construction the flags are 0x2 and after setImage they are 0x1; both
        // give a nonzero result with 0x3, so the URL is read in each case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (image != null) {
                    // read image.thumbnailUrl
                    stringImageGetThumbnailUrl = image.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            GridViewItem.loadImage(this.mboundView0, stringImageGetThumbnailUrl);
        }
    }
    // dirty flags: 0x1L image changed, 0x2L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
