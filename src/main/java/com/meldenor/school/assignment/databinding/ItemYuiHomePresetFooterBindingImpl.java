/*
 * Data binding implementation for a layout with nothing to bind. The public constructor maps the
 * inflated view tree into a one-slot array, and the private constructor takes the root from that
 * array, clears its tag and schedules a first pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only mapped view is the root. It has no variables, so dirtyFlags is a
 * single bit that invalidateAll() sets and executeBindings() clears.
 */
public class ItemYuiHomePresetFooterBindingImpl extends ItemYuiHomePresetFooterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemYuiHomePresetFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A size of 1 and two null tables mean only slot 0, the root, is filled.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomePresetFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.root = (View) bindings[0];
        // mapBindings finds views by their tags, so the tag is cleared only after mapping is done.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() narrows it to 1.
     */
    private long dirtyFlags = -1L;
    private final View root;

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
        // No variable id is accepted, so every call returns false and the value is ignored.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        // The superclass was given zero local fields, so no observable change ever reaches this
        // method.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
