/*
 * Concrete banner binding. It maps the root and the banner view, which is looked up by id into
 * slot 1, out of the inflated layout. It hands the banner to the parent and keeps the root
 * privately. With no variables or observed fields, setVariable rejects every id and
 * executeBindings only clears the invalidation flag, so nothing here configures the banner beyond
 * locating it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.banner.MultipleBannerView;

public class ItemDashboardBannerBindingImpl extends ItemDashboardBannerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the MultipleBannerView cast in the private constructor.
        sViewsWithIds.put(R.id.banner, 1);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemDashboardBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots hold the root and the banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDashboardBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MultipleBannerView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
        // The result is false for every id, since this layout binds no variables.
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
    // dirty flags: 0x1L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
