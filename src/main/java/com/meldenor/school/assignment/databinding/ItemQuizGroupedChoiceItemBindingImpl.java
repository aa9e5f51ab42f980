/*
 * Binds the grouped-choice item layout, a CardView root holding a RecyclerView found by id, with
 * no variables or observed fields. The constructor casts the two mapped slots, clears the root tag
 * and invalidates. executeBindings only resets the single dirty bit, 0x1.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public class ItemQuizGroupedChoiceItemBindingImpl extends ItemQuizGroupedChoiceItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The RecyclerView is found by its id and placed in slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    // views
    private final CardView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ItemQuizGroupedChoiceItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // Two slots: index 0 is the CardView root and index 1 is the RecyclerView.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemQuizGroupedChoiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
        // The card root is kept privately because the base class exposes only the RecyclerView.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        // invalidate after bindings set up
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the all-ones initial value with the one bit this binding uses.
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
        // No fields are observed, so any change report returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass; no values are applied to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
