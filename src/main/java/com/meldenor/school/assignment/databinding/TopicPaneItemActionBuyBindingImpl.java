/*
 * Connects the buy action row layout to its base binding by finding the icon, title, subtitle and
 * sale label by id and passing them up in the order the superclass constructor expects. Rebinds
 * still go through the dirty flag: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Static row. Every child is found through sViewsWithIds, so no child has its tag cleared, and executeBindings()
 * only resets the flags.
 */
public class TopicPaneItemActionBuyBindingImpl extends TopicPaneItemActionBuyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The slot numbers here are the indexes the private constructor reads from the bindings array,
     * so changing one means changing both.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_icon, 1);
        sViewsWithIds.put(R.id.action_title, 2);
        sViewsWithIds.put(R.id.action_subtitle, 3);
        sViewsWithIds.put(R.id.sale_label, 4);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public TopicPaneItemActionBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 5 is one above the highest bindings index, 4, used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TopicPaneItemActionBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Zero local fields, so no observable is registered and onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is the one view with a binding tag, so it is the only tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, which does nothing but clear it again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable id is accepted; every call returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind. Clearing the flags lets hasPendingBindings() return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
