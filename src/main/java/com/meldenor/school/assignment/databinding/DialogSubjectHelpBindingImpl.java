/*
 * Implements DialogSubjectHelpBinding by mapping six ids to slots 1 to 6, collecting the views
 * with mapBindings, and casting each slot into the parent's fields. Unlike the other bindings
 * here, the root slot holds a ScrollView. A dirty flag under the instance lock marks a pending
 * rebind. invalidateAll sets it and executeBindings clears it without writing to any view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public class DialogSubjectHelpBindingImpl extends DialogSubjectHelpBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.ba takes slot 1 here, as it does in DialogImportantNoticeBindingImpl, but slot 2 in
        // DialogMaintenanceModeBindingImpl.
        sViewsWithIds.put(R.id.ba, 1);
        sViewsWithIds.put(R.id.T2, 2);
        sViewsWithIds.put(R.id.s0, 3);
        sViewsWithIds.put(R.id.l9, 4);
        sViewsWithIds.put(R.id.U2, 5);
        sViewsWithIds.put(R.id.M0, 6);
    }

    // views
    private final ScrollView rootScroll;
    /**
     * Holds -1L until invalidateAll() sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogSubjectHelpBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots are the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, sViewsWithIds));
    }

    private DialogSubjectHelpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleText is slot 3 (R.id.s0) and footerText is slot 1 (R.id.ba).
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (Button) bindings[6]
                , (View) bindings[2]
                , (View) bindings[5]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        // The root must be a ScrollView, or this cast throws ClassCastException.
        this.rootScroll = (ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        setRootTag(root);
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
     * True from construction until executeBindings first runs.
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
     * Every variableId is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * With only the default branch, no field change is handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Resets the flag; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
