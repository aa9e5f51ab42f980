/*
 * Builds DialogRatingBinding from a nine-entry id table: mapBindings fills slots 1 to 9 with the
 * root at slot 0, and the private constructor casts each slot to its parent field. Besides the
 * views, the binding holds the fragment given to setFragment. A long dirty flag under the instance
 * lock tracks pending rebinds; invalidateAll sets it and executeBindings clears it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;

public class DialogRatingBindingImpl extends DialogRatingBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids take slots 1 to 9. The stars use consecutive slots 3 to 7 (R.id.S8 through
        // R.id.W8).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.s7, 1);
        sViewsWithIds.put(R.id.X8, 2);
        sViewsWithIds.put(R.id.S8, 3);
        sViewsWithIds.put(R.id.T8, 4);
        sViewsWithIds.put(R.id.U8, 5);
        sViewsWithIds.put(R.id.V8, 6);
        sViewsWithIds.put(R.id.W8, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.B8, 9);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Starts at -1L, then becomes 0x1L after the constructor's invalidateAll() call.
     */
    private long mDirtyFlags = -1L;

    public DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are the nine mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, sViewsWithIds));
    }

    private DialogRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 becomes commentInput, slot 1 titleText, slot 9 promptText and slot 2
        // starContainer. The buttons take slots 3 to 7 in order.
        super(bindingComponent, root, 0
                , (EditText) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[6]
                , (ImageButton) bindings[7]
                , (LinearLayout) bindings[2]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the fragment without touching mDirtyFlags or calling requestRebind, so
     * hasPendingBindings gives the same answer before and after this call.
     */
    @Override
    public void setFragment(com.meldenor.school.assignment.ui.study.RatingDialogFragment fragment) {
        this.mFragment = fragment;
    }

    /**
     * Sets bit 0x1 under the lock, then requests a rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flag.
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
     * Returns false for every variableId, so the fragment can only be stored through setFragment.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Every localFieldId reaches default and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Clears the flag only; neither the views nor mFragment are read or written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
