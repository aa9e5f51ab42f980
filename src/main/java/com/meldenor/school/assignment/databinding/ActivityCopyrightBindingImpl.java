package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ActivityCopyrightBindingImpl extends ActivityCopyrightBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;


    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyrightText, 1);
    }
    // views
    private final ScrollView scrollView;

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityCopyrightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root plus the one view with an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivityCopyrightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 observable fields. The cast index 1 must match the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag on the root that mapBindings read, before setRootTag attaches this
        // binding to the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Checks if the current state of this binding is dirty.
     *
     * @return true if is dirty, false otherwise.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because no variable id is handled here.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit and then calls requestRebind(). hasPendingBindings() stays true until executeBindings() runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observed fields, so no rebind is ever requested from here.
        return false;
    }

}
