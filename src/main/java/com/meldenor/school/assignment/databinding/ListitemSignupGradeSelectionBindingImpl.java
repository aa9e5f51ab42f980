/*
 * Concrete binding for the grade-selection row. The root RelativeLayout fills slot 0, and the
 * radio button, found by its id, fills slot 1. It has no variables, so setVariable rejects every
 * id and a binding pass only clears the dirty bit. Its fields therefore act purely as view
 * references for callers.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemSignupGradeSelectionBindingImpl extends ListitemSignupGradeSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to the radio button in the constructor, so the two must stay in step.
        sViewsWithIds.put(R.id.grade_button, 1);
    }

    private long mDirtyFlags = -1L;

    public ListitemSignupGradeSelectionBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemSignupGradeSelectionBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        // Slot 0 is the root itself, which becomes gradeLayout, so no separate root field is kept.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (AppCompatRadioButton) bindings[1]);
        this.gradeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // False for every id.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view depends on a variable, so the pass only resets the bit.
                mDirtyFlags = 0;
        }
    }
}
