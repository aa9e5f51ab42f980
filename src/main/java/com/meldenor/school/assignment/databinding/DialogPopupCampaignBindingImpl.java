/*
 * Implements DialogPopupCampaignBinding by mapping four ids to slots 1 to 4, gathering the views
 * with mapBindings, and casting each slot into the parent's fields in the private constructor. One
 * dirty flag, guarded by the instance lock, is the only state. invalidateAll sets it and requests
 * a rebind, and executeBindings resets it without binding anything to the views.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.AspectRatioImageView;

public class DialogPopupCampaignBindingImpl extends DialogPopupCampaignBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.q1, 1);
        sViewsWithIds.put(R.id.A1, 2);
        sViewsWithIds.put(R.id.I4, 3);
        sViewsWithIds.put(R.id.G0, 4);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Every bit is set (-1L) until the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public DialogPopupCampaignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private DialogPopupCampaignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // closeButton is slot 4 (R.id.G0), campaignImage slot 1 (R.id.q1), imageContainer slot 2
        // and bannerImage slot 3.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (FrameLayout) bindings[2]
                , (AspectRatioImageView) bindings[3]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after every field and tag is set, so any rebind it triggers sees a complete
        // binding.
        invalidateAll();
    }

    /**
     * Sets the flag under the lock shared with hasPendingBindings and executeBindings, then calls
     * requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every variableId is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * No field id is handled, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Resets the flag; nothing is copied into any view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
