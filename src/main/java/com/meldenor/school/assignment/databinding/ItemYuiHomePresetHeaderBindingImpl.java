/*
 * Concrete binding for the preset header layout. A static table maps view ids to array slots,
 * mapBindings fills a ten-slot array from the inflated tree, and the private constructor hands
 * slots 1 to 9 to the superclass fields. The class has no variables, so a rebind pass only clears
 * the single dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemYuiHomePresetHeaderBindingImpl extends ItemYuiHomePresetHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id rather than by tag are listed here with their slot numbers.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 9 because slot 0 is the root, so the array size passed to
        // mapBindings is 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ba, 1);
        sViewsWithIds.put(R.id.j8, 2);
        sViewsWithIds.put(R.id.v8, 3);
        sViewsWithIds.put(R.id.m8, 4);
        sViewsWithIds.put(R.id.n8, 5);
        sViewsWithIds.put(R.id.l8, 6);
        sViewsWithIds.put(R.id.p8, 7);
        sViewsWithIds.put(R.id.q8, 8);
        sViewsWithIds.put(R.id.o8, 9);
    }

    public ItemYuiHomePresetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemYuiHomePresetHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass fields, not the slot numbers. For example,
        // titleText is slot 1, scrollView slot 2, segmentControl slot 3, and the images come from
        // slots 4, 5, 7 and 8.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[2]
            , (com.meldenor.school.assignment.ui.views.SegmentControlView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root from slot 0 is a ConstraintLayout and is kept privately, not exposed as a
        // field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All bits are set until the constructor calls invalidateAll(), which sets the value to 1.
     */
    private long dirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because a pass has no per-variable work to tell apart.
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids exist, so any id returns false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and afterwards hasPendingBindings() reports
            // false.
            dirtyFlags = 0;
        }
    }

}
