/*
 * Concrete binding that finds five views by id and passes them to the superclass, binding no
 * values. Its state is one dirty flag: the constructor's invalidateAll sets it to 1 and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether it is non-zero.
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
 * Generated from /res/layout/item_study_plan.xml
 */
public class ItemStudyPlanBindingImpl extends ItemStudyPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static
    {
        // Id to slot: j0 to 2 (indicatorView), C4 to 3 (iconView), k9 to 4 (subtitleText), Z9 to 1
        // (trailingText), r2 to 5 (titleText); slot numbers do not follow field order.
        viewIdMap.put(R.id.j0, 2);
        viewIdMap.put(R.id.C4, 3);
        viewIdMap.put(R.id.k9, 4);
        viewIdMap.put(R.id.Z9, 1);
        viewIdMap.put(R.id.r2, 5);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public ItemStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root ConstraintLayout at 0 plus the five mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private ItemStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[5],
                (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the five id-mapped views keep theirs.
        rootLayout.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the binding is on the root before the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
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
        // Returns false for any variable id.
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
        // No observed fields, so field changes are never handled.
        return false;
    }

}
