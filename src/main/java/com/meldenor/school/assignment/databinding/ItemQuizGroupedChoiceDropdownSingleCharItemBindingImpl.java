/*
 * Binds the dropdown single-character item, whose root is a single TextView, and it has no
 * variables or observed fields. The constructor maps one slot, clears the root tag and
 * invalidates. The only dirty bit is 0x1, and executeBindings merely clears it because there are
 * no values to apply.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemQuizGroupedChoiceDropdownSingleCharItemBindingImpl
        extends ItemQuizGroupedChoiceDropdownSingleCharItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id lookups, mapBindings maps only the tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizGroupedChoiceDropdownSingleCharItemBindingImpl(
            DataBindingComponent bindingComponent, View root) {
        // A one-slot array whose slot 0 is the TextView root.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemQuizGroupedChoiceDropdownSingleCharItemBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (TextView) bindings[0]);
        // The root view is the TextView itself, so clearing its tag clears the root mapping tag.
        this.characterText.setTag(null);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no children or variables, 0x1 is the only bit this binding uses.
            mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every change report is declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view gets a value from this binding.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
