/*
 * Concrete binding for the segment control tab. It maps one slot, the root TextView, into
 * labelText, clears that view's tag and marks the binding dirty. With no variables or expressions,
 * a rebind only clears the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VSegmentControlTabBindingImpl extends VSegmentControlTabBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * No id lookup is needed because the root is the only mapped view, so mapBindings is asked for
     * a single slot.
     */
    private static final SparseIntArray viewIdToIndex = null;
    /**
     * Nonzero from the start. invalidateAll sets it to 1 and executeBindings resets it to 0, which
     * is what hasPendingBindings reports.
     */
    private long dirtyFlags = -1L;

    public VSegmentControlTabBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdToIndex));
    }

    private VSegmentControlTabBindingImpl(final DataBindingComponent bindingComponent, final View root,
            final Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[0]);
        this.labelText.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
