/*
 * Supplies DialogPlayStoreNotEnabledBinding with its views. Five ids map to slots 1 to 5,
 * mapBindings fills the array with the root at slot 0, and the private constructor casts the slots
 * into the parent's fields. A long dirty flag under the instance lock tracks pending work:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it and changes no view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class DialogPlayStoreNotEnabledBindingImpl extends DialogPlayStoreNotEnabledBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.G5, 1);
        sViewsWithIds.put(R.id.W2, 2);
        sViewsWithIds.put(R.id.f5, 3);
        // R.id.T2 is slot 4 here but slot 2 in DialogImportantNoticeBindingImpl, so each table
        // must be read on its own.
        sViewsWithIds.put(R.id.T2, 4);
        sViewsWithIds.put(R.id.G8, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L. The constructor's invalidateAll() call sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogPlayStoreNotEnabledBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five ids in sViewsWithIds and the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private DialogPlayStoreNotEnabledBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // firstDivider comes from slot 4 (R.id.T2) and secondDivider from slot 2 (R.id.W2), so
        // fields are not in slot order.
        super(bindingComponent, root, 0
                , (View) bindings[4]
                , (View) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
        );
        // Slot 0 must be a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the rebind request sees a fully built binding.
        invalidateAll();
    }

    /**
     * Writes 0x1 under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings call.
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
     * Returns false for every variableId; no variable can be stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * All changes reach default and return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flag and leaves the views untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
