/*
 * Binds a bottom sheet row by turning the model's value into the title text and its icon resource
 * into the title's start drawable. A fixed tint color and icon size from resources are applied
 * only on full invalidation. The model is stored but not observed, so the title changes only
 * through setModel or invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemBottomSheetBindingImpl extends ListitemBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListitemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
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
        // Accepts only variable id 21; other ids return false.
        if (21 == variableId) {
            setModel((com.meldenor.school.assignment.ui.BottomSheetModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidation bit, and it alone triggers the tint and bounds branch
            // in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(com.meldenor.school.assignment.ui.BottomSheetModel Model) {
        // There is no updateRegistration here, so later property changes on the model do not
        // trigger a rebind; setModel must be called again to refresh.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.meldenor.school.assignment.ui.BottomSheetModel model = mModel;
        java.lang.String value = null;
        java.lang.Integer iconDrawableRes = null;

        // dirty flag evaluations
        if (((dirtyFlags & 0x3L) != 0)) {

                // Both values are read together because 0x3 is the only data mask; a null model
                // leaves both null.
                if ((model) != null) {
                    // read model.iconDrawableRes
                    iconDrawableRes = model.getIconDrawableRes();
                    // read model.value
                    value = model.getValue();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setStartDrawableRes(this.titleView, iconDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, value);
        }
        // Runs only for bit 0x2. Example: the constructor's invalidateAll sets 0x2, so the first
        // pass sets drawable, text, tint and bounds. A later setModel sets only 0x1, and 0x1 & 0x2
        // is 0, so only the drawable and text are reapplied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setCompoundDrawableTint(this.titleView, getColorFromResource(this.titleView, R.color.bottom_sheet_icon_tint));
            // Width and height both use bottom_sheet_icon_size, so the icon is given square
            // bounds.
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setCompoundDrawableBounds(this.titleView, this.titleView.getResources().getDimension(R.dimen.bottom_sheet_icon_size), this.titleView.getResources().getDimension(R.dimen.bottom_sheet_icon_size));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
