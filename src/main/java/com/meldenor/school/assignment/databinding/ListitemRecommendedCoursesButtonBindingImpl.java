/*
 * Concrete binding for the recommended-courses button row. It locates the root LinearLayout and
 * the button view through an id table and stores them in fields. It has no variables, so
 * setVariable rejects every id and a binding pass only clears the dirty bit. invalidateAll and
 * hasPendingBindings still track that single bit, so a requested rebind runs and then reports
 * nothing pending.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemRecommendedCoursesButtonBindingImpl extends ListitemRecommendedCoursesButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The button's id goes to slot 1, which the constructor casts to the button field; the two
        // must stay in step.
        sViewsWithIds.put(R.id.recommended_courses_button, 1);
    }

    // views

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListitemRecommendedCoursesButtonBindingImpl(
        DataBindingComponent bindingComponent, View root) {
        // 2 slots: 0 holds the root layout and 1 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ListitemRecommendedCoursesButtonBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // No variable id is accepted, so the result is false for every id.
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
                // Nothing is written to views; resetting the bits makes hasPendingBindings return
                // false afterward.
                mDirtyFlags = 0;
        }
    }
}
