/*
 * Binding for a layout mapped from an array of root views, with roots[0] serving as the binding's
 * root. It maps both views across the roots, tags every root through setRootTag(roots), and uses a
 * single dirty bit that invalidateAll() sets. executeBindings() only clears that bit and writes
 * nothing to the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class VMessageAttachedImageBindingImpl extends VMessageAttachedImageBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray sparseViewIds = null;

    private long mDirtyFlags = -1L;

    public VMessageAttachedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, gathered across all the roots: the photo view at 0 and the loading indicator
        // at 1.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 2, INCLUDES, sparseViewIds));
    }

    private VMessageAttachedImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (com.github.chrisbanes.photoview.PhotoView) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
        );
        this.photoView.setTag(null);
        this.loadingIndicator.setTag(null);
        setRootTag(roots);
        invalidateAll();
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
        // No variables are declared, so every id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
