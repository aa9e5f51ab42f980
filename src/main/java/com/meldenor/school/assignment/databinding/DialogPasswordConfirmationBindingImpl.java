/*
 * Implements DialogPasswordConfirmationBinding by mapping four ids to slots 1 to 4, collecting the
 * views with mapBindings, and casting them into the parent's fields. A single dirty flag, read and
 * written under the instance lock, marks a pending rebind. The constructor sets it through
 * invalidateAll, and executeBindings clears it without writing to any view.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ProfileValidationTextInputLayout;

public class DialogPasswordConfirmationBindingImpl extends DialogPasswordConfirmationBinding {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.O7, 1);
        sViewsWithIds.put(R.id.A6, 2);
        // R.id.M0 is slot 3 here but slot 1 in DialogLogoutConfirmationBindingImpl; slot numbers
        // are local to each class's table.
        sViewsWithIds.put(R.id.M0, 3);
        sViewsWithIds.put(R.id.m9, 4);
    }

    // views
    private final LinearLayout rootLayout;
    /**
     * Holds -1L until the constructor's invalidateAll() sets it to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public DialogPasswordConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots are the four mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sViewsWithIds));
    }

    private DialogPasswordConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.M0) becomes titleText, slot 2 the password layout, slot 1 hintText and slot
        // 4 actionText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (ProfileValidationTextInputLayout) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // The root must be a LinearLayout, or this cast throws ClassCastException.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that executeBindings uses to clear it.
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
     * Rejects every variableId by returning false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Only the default branch exists, so every field change is unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Resets to 0, so hasPendingBindings() returns false until the next invalidateAll().
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
