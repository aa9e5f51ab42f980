/*
 * Implements DialogImportantNoticeBinding in three steps. A static table maps seven view ids to
 * slots 1 to 7, mapBindings collects those views with the root in slot 0, and the private
 * constructor casts each slot into the parent's fields. One long dirty flag is the only mutable
 * state: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. All three touch the flag under the
 * instance lock.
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

public class DialogImportantNoticeBindingImpl extends DialogImportantNoticeBinding {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * Built once in the static initializer and only read afterwards, so every instance shares the
     * same id-to-slot table.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba, 1);
        sViewsWithIds.put(R.id.T2, 2);
        sViewsWithIds.put(R.id.G1, 3);
        sViewsWithIds.put(R.id.n6, 4);
        sViewsWithIds.put(R.id.U2, 5);
        sViewsWithIds.put(R.id.e1, 6);
        sViewsWithIds.put(R.id.M0, 7);
    }

    // views
    private final ConstraintLayout rootLayout;
    /**
     * Every bit is set (-1L) until the constructor's invalidateAll() call narrows it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogImportantNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots are the seven ids in sViewsWithIds plus slot 0 for the root. Adding an id to
        // that table requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    private DialogImportantNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches D, which handles no field id. Slot 7 (R.id.M0)
        // becomes primaryButton and slot 6 (R.id.e1) becomes secondaryButton.
        super(bindingComponent, root, 0
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (ScrollView) bindings[3]
                , (View) bindings[2]
                , (View) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    /**
     * Writes the flag under the same lock that hasPendingBindings and executeBindings use, then
     * calls requestRebind after leaving the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings first runs, and true again after each
     * invalidateAll.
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
     * Returns false for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * With only a default case, every field change is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * No view is written here, so a rebind leaves every view as it was inflated.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
