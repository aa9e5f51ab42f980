/*
 * Applies a DividerItem's top and bottom margins to the divider view inside the row. setItem
 * stores the item and schedules a rebind; executeBindings reads both margins once and passes them
 * to the setTopMargin and setBottomMargin adapters. The item is not observed, so new margin values
 * reach the view only through another setItem or invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class TopicPaneItemDividerBindingImpl extends TopicPaneItemDividerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No child is looked up by id; both bound views are found by their binding tags.
        sViewsWithIds = null;
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View mboundView1;

    // Dirty flags: 0x1 item, 0x2 full rebind.
    private long mDirtyFlags = -1L;
    public TopicPaneItemDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the divider view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TopicPaneItemDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The divider view has no public field, so it is kept here for executeBindings, and its
        // binding tag is cleared.
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 49 matches the notifyPropertyChanged call in setItem; other ids return false.
        if (49 == variableId) {
            setItem((com.meldenor.school.assignment.ui.study.drawer.DividerItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(com.meldenor.school.assignment.ui.study.drawer.DividerItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a setItem during the pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MarginTopItemGetMarginTop = 0;
        int MarginBottomItemGetMarginBottom = 0;
        com.meldenor.school.assignment.ui.study.drawer.DividerItem item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item both margins stay 0, and 0 is what the adapters receive.
                if (item != null) {
                    MarginTopItemGetMarginTop = item.getMarginTop();
                    MarginBottomItemGetMarginBottom = item.getMarginBottom();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setTopMargin(this.mboundView1, MarginTopItemGetMarginTop);
            com.meldenor.school.assignment.lib.BindingAdaptersKt.setBottomMargin(this.mboundView1, MarginBottomItemGetMarginBottom);
        }
    }
}
