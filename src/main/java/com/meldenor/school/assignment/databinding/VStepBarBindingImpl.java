/*
 * Binds a layout whose only mapped view is its root LinearLayout and which has no variables or
 * expressions. Construction maps one slot, clears its tag and marks the binding dirty.
 * executeBindings then only clears the flags, so after the first pass hasPendingBindings returns
 * false until invalidateAll runs again.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

public class VStepBarBindingImpl extends VStepBarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Null since no view ids need mapping beyond the root in slot 0.
        sViewsWithIds = null;
    }

    // dirty flag
    public long mDirtyFlags = -1;

    public VStepBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public VStepBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
        );
        this.stepBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Always false: this layout declares no variable, so every id is refused.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
