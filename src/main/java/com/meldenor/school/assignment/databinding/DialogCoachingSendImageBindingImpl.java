/*
 * Concrete binding for the send-image dialog layout. It locates seven views, a RelativeLayout root
 * plus six children found by id, and hands the children to the base constructor. Nothing is bound
 * from data: the constructor marks the binding dirty and requests a rebind, and executeBindings
 * only resets the flag. This class therefore writes nothing into the views.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.meldenor.school.assignment.R;

public class DialogCoachingSendImageBindingImpl extends DialogCoachingSendImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide which bindings entry becomes which field; for example, R.id.image lands
     * in slot 5, which the constructor casts to the PhotoView field photoView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_preview_wrapper, 1);
        sViewsWithIds.put(R.id.overlay_image, 2);
        sViewsWithIds.put(R.id.header_icon, 3);
        sViewsWithIds.put(R.id.send_type, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.photo_wrapper, 6);
    }
    // views
    private final RelativeLayout mboundView0;

    public DialogCoachingSendImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogCoachingSendImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 3 becomes
        // headerIcon, 1 imagePreviewWrapper, 2 overlayImage, 5 photoView, 6 photoWrapper and 4
        // sendType. Changing the id map without moving these casts gives a ClassCastException or
        // the wrong view in a field.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (PhotoView) bindings[5]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
