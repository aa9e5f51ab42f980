/*
 * Supplies the concrete binding for DialogLogoutConfirmationBinding. Two view ids map to slots 1
 * and 2, mapBindings gathers them with the root in slot 0, and the private constructor casts the
 * slots into the parent's two fields. The long dirty flag is the only state: invalidateAll sets it
 * and requests a rebind, and executeBindings clears it without touching any view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class DialogLogoutConfirmationBindingImpl extends DialogLogoutConfirmationBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 goes to R.id.M0 and slot 2 to R.id.r5. Slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.M0, 1);
        sViewsWithIds.put(R.id.r5, 2);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Set to -1L here, then replaced by 0x1L when the constructor calls invalidateAll().
     */
    private long mDirtyFlags = -1L;

    public DialogLogoutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 3 is the two mapped ids plus the root slot. The count must grow if sViewsWithIds
        // gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sViewsWithIds));
    }

    private DialogLogoutConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The root of R.layout.L must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 under the lock it shares with hasPendingBindings and executeBindings, then
     * schedules the rebind outside that lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true from construction until executeBindings runs, and after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * No variableId is accepted, so the result is false for all ids.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Every localFieldId falls to default, so no change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clearing the flag is the whole rebind, because there is nothing to copy into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
