/*
 * Concrete binding for a layout with no expressions. The root itself is the pager, there are no
 * variables or observed fields, and a rebind only clears the single dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public class FragmentMyPageWeeklyGoalBindingImpl extends FragmentMyPageWeeklyGoalBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentMyPageWeeklyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the root view, found without an id map, which becomes pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentMyPageWeeklyGoalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.meldenor.school.assignment.ui.views.NotToSwipeViewPager) bindings[0]
                );
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It stays set until the first executeBindings, so
                // hasPendingBindings reports true until then.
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
        // No variables are declared, so every id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write; clearing the flag is all it takes to mark the bindings as up
        // to date.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
