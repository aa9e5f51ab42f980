/*
 * Copies a ConfirmationDialogFragment.UiModel into the confirmation dialog's views. setUiModel
 * stores the model, sets dirty bit 0x1 and requests a rebind. When the rebind runs,
 * executeBindings snapshots and clears the flags under the lock, then writes the title,
 * description, description visibility and both button labels. The id map is null, so mapBindings
 * finds all five views through the layout's binding tags: slots 1 and 2 hold title and
 * description, and slots 3 and 4 hold the buttons.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldenor.school.assignment.ui.ConfirmationDialogFragment;

public class DialogConfirmationBindingImpl extends DialogConfirmationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;

    public DialogConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The tags used for mapping are cleared on every bound view; setRootTag then marks the
        // root with this binding.
        this.btnNo.setTag(null);
        this.bdYes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set only by invalidateAll, and it lies inside the 0x3 mask
                // executeBindings tests, so a full invalidation rewrites every view even if no
                // model was ever set.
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
        // 90 is the variable id routed to setUiModel; any other id returns false so the caller
        // knows the value was not taken.
        if (90 == variableId) {
            setUiModel((ConfirmationDialogFragment.UiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(ConfirmationDialogFragment.UiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners for id 90 are told first; the views change only when the requested
        // rebind runs.
        notifyPropertyChanged(90);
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
            // The flags are copied and zeroed in one synchronized block, so a setUiModel that
            // arrives during a pass sets a fresh bit and triggers another rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmationDialogFragment.UiModel uiModel = mUiModel;
        String uiModelNegativeButton = null;
        String uiModelPositiveButton = null;
        String uiModelTitle = null;
        int uiModelVisibility = 0;
        String uiModelDescription = null;

        // A null model leaves every string null and visibility 0, so a rebind with no model clears
        // all texts and shows the description, since 0 is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0 && uiModel != null) {
            uiModelNegativeButton = uiModel.negativeButton;
            uiModelPositiveButton = uiModel.positiveButton;
            uiModelTitle = uiModel.title;
            uiModelVisibility = uiModel.visibility;
            uiModelDescription = uiModel.description;
        }
        // Example: after the first pass mDirtyFlags is 0; setUiModel makes it 0x1, and 0x1 & 0x3
        // is nonzero, so all five view writes run.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, uiModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, uiModelDescription);
            this.mboundView2.setVisibility(uiModelVisibility);
            TextViewBindingAdapter.setText(this.btnNo, uiModelNegativeButton);
            TextViewBindingAdapter.setText(this.bdYes, uiModelPositiveButton);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
