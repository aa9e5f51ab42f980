/*
 * Binds the profile-selection layout: three ids map to slots 1 to 3 of the four-slot array that
 * mapBindings fills, slot 0 holds the root FrameLayout, and the constructor passes the other slots
 * to the parent. The layout has no variables, so setVariable returns false for every id.
 * executeBindings only clears the dirty flag that invalidateAll sets to 0x1 and that
 * hasPendingBindings reports.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

public class FragmentProfileSelectionBindingImpl extends FragmentProfileSelectionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.X4, 1);
        sViewsWithIds.put(R.id.G7, 2);
        sViewsWithIds.put(R.id.b7, 3);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * The constructor's invalidateAll call replaces this all-bits value with 0x1 before the
     * binding is returned.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentProfileSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so slot 3, the RelativeLayout, is passed before slot 2,
        // the ReloadView; swapping them would fail a cast or put a view in the wrong field.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.meldenor.school.assignment.ui.views.ReloadView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

}
