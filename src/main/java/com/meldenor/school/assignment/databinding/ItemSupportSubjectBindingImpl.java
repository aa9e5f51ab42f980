/*
 * Concrete binding for a layout whose root is the Button: one slot, no id map, no includes, no
 * variables. It tracks only whether a rebind is pending; invalidateAll sets the flag to 1 and
 * executeBindings clears it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Generated from /res/layout/item_support_subject.xml
 */
public class ItemSupportSubjectBindingImpl extends ItemSupportSubjectBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    private long dirtyFlags = -1L;

    public ItemSupportSubjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot, because the root is the only view mapped.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemSupportSubjectBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // Slot 0 is cast to Button and becomes actionButton, so the layout's root must be a
        // Button.
        super(bindingComponent, root, 0, (Button) bindings[0]);
        // The Button is the root, so its tag is cleared before setRootTag attaches the binding to
        // the same view.
        actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int previousValue) {
        // Nothing is observed, so this always returns false.
        return false;
    }

}
