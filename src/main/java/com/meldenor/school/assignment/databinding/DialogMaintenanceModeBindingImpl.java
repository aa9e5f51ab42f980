/*
 * Builds DialogMaintenanceModeBinding from a five-entry id table: mapBindings fills slots 1 to 5
 * plus the root in slot 0, and the private constructor casts each slot to its parent field. One
 * dirty flag, guarded by the instance lock, records whether a rebind is pending. invalidateAll
 * sets it and executeBindings clears it. Variables and field changes are all rejected.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class DialogMaintenanceModeBindingImpl extends DialogMaintenanceModeBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.j8, 1);
        sViewsWithIds.put(R.id.ba, 2);
        sViewsWithIds.put(R.id.s2, 3);
        sViewsWithIds.put(R.id.t2, 4);
        sViewsWithIds.put(R.id.o1, 5);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L (all bits set). The invalidateAll() call in the constructor narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the five mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    private DialogMaintenanceModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 (R.id.o1) becomes actionButton and slot 1 (R.id.j8) becomes scrollView. Fields do
        // not follow slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (ScrollView) bindings[1]
                , (TextView) bindings[2]
        );
        // Slot 0 must hold a ConstraintLayout, or the cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all fields are set, so requestRebind never sees a half-built binding.
        invalidateAll();
    }

    /**
     * Narrows the flag to 0x1 under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero flag means a rebind is still pending.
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
     * Every variableId gets false, and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * No localFieldId has a case, so every change returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Resets the flag only; no view property is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
