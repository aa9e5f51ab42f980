/*
 * Binds one guide row to an AssignmentGuideItemUiModel by setting the icon drawable, the icon's
 * tint color and the body text. setModel registers the model as observed field 0, so property
 * changes arrive in onFieldChange, and onModelChanged marks one bit per property. executeBindings
 * takes a snapshot of the bits, clears them and updates only the matching views. Bit 0x1 (model
 * replaced) and bit 0x10 (invalidateAll) appear in all three masks, so either one refreshes every
 * view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemAssignmentGuideItemBindingImpl extends ListitemAssignmentGuideItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the divider is looked up by id, into slot 3; slots 0 to 2 hold the root, icon and
        // body views.
        sViewsWithIds.put(R.id.divider, 3);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ListitemAssignmentGuideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListitemAssignmentGuideItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the model registered in setModel.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.bodyView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 90; anything else returns false.
        if (90 == variableId) {
            setModel((com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-invalidation bit and appears in all three update masks.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel) variable, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel model, int fieldId) {
        // Field id 37 sets the icon bit 0x2, 38 sets the tint bit 0x4, 80 sets the text bit 0x8,
        // and 0 marks the whole model with 0x1. Unknown ids return false without touching the
        // flags.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 37: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 38: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 80: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setModel(com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel Model) {
        // Moves the observer to the new model, so changes on the old model no longer reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps changes that arrive during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.meldenor.school.assignment.uimodel.AssignmentGuideItemUiModel model = mModel;
        // With a null model these remain null or 0, so the icon and body text are cleared.
        android.text.Spanned text = null;
        int iconTintColor = 0;
        android.graphics.drawable.Drawable icon = null;

        // dirty flag evaluations
        if (((dirtyFlags & 0x1fL) != 0)) {

                // Example: a tint change sets 0x4; 0x4 & 0x13 and 0x4 & 0x19 are both 0, so only
                // the 0x15 branch reads getIconDrawableColor, and only setTintColor runs below.
                if (((dirtyFlags & 0x13L) != 0)) {
                    if ((model) != null) {
                        // read model.icon
                        icon = model.getIconDrawable();
                    }
                }

                if (((dirtyFlags & 0x15L) != 0)) {
                    if ((model) != null) {
                        // read model.iconTintColor
                        iconTintColor = model.getIconDrawableColor();
                    }
                }

                if (((dirtyFlags & 0x19L) != 0)) {
                    if ((model) != null) {
                        // read model.text
                        text = model.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Applies the color int read above through the project's setTintColor adapter.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTintColor(this.iconView, iconTintColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyView, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.icon
        flag 2 (0x4L): model.iconTintColor
        flag 3 (0x8L): model.text
        flag 4 (0x10L): null
    flag mapping end*/
}
