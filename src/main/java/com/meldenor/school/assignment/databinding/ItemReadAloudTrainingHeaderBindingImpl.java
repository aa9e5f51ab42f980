/*
 * Concrete header binding that only maps views: both children are found by id into fixed slots and
 * handed to the superclass, with no data to bind. The dirty flag goes from -1 to 1 through
 * invalidateAll in the constructor, then to 0 after executeBindings, so hasPendingBindings is true
 * only between an invalidateAll and the next pass.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Generated from /res/layout/item_read_aloud_training_header.xml
 */
public class ItemReadAloudTrainingHeaderBindingImpl extends ItemReadAloudTrainingHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // R.id.w4 fills slot 2 (iconView) and R.id.t7 slot 1 (titleText); slot 0 is the root
        // ConstraintLayout.
        viewIdMap.put(R.id.w4, 2);
        viewIdMap.put(R.id.t7, 1);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemReadAloudTrainingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    private ItemReadAloudTrainingHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
                                                   Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // The binding is attached to the root view as a tag before the first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Every variable id is rejected.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object variable, int previousValue) {
        // No observed fields, so every change report returns false.
        return false;
    }

}
