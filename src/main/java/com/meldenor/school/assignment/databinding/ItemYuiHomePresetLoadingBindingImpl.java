/*
 * Concrete binding for the loading item. It maps two views by their tags, clears those tags, and
 * exposes the shimmer layout through the superclass. The LinearLayout is kept privately.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemYuiHomePresetLoadingBindingImpl extends ItemYuiHomePresetLoadingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemYuiHomePresetLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 2 with no id table means both slots are located through the tags written into
        // the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomePresetLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 supplies the shimmer layout and slot 1 supplies the LinearLayout.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        // Both mapped views have their tags cleared because mapping no longer needs them.
        this.rootLayout.setTag(null);
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() sets the single dirty bit so that the first pass through executeBindings() runs. executeBindings() only clears
        // that bit, because nothing here is bound.
        invalidateAll();
    }

    /**
     * Every bit is set until the constructor's invalidateAll() call replaces the value with 1.
     */
    private long dirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        // With no variables in the layout, every id is rejected with false.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        // Zero local fields were registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
