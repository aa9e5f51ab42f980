/*
 * Concrete binding for a layout whose root view is an AccountPanelView, held in a private field
 * because the superclass exposes none. It maps one slot, binds no data and keeps one dirty flag,
 * set by invalidateAll and cleared by executeBindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.AccountPanelView;

/**
 * Generated from /res/layout/item_switch_account_if_user_exists.xml
 */
public class ItemSwitchAccountIfUserExistsBindingImpl extends ItemSwitchAccountIfUserExistsBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = null;

    /**
     * Private, since the superclass declares no view fields; callers reach the panel through the
     * root view.
     */
    private final AccountPanelView accountPanel;
    private long dirtyFlags = -1L;

    public ItemSwitchAccountIfUserExistsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: only the root is mapped.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private ItemSwitchAccountIfUserExistsBindingImpl(DataBindingComponent bindingComponent,
                                                     View root, Object[] bindings) {
        // Local field count 0, and no views are handed to the superclass.
        super(bindingComponent, root, 0);
        // The root is cast to AccountPanelView, so the layout's root must be that type.
        accountPanel = (AccountPanelView) bindings[0];
        accountPanel.setTag(null);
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
        // Rejects every variable id.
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
        // No observed fields, so this always returns false.
        return false;
    }

}
