/*
 * Binds the examination quiz layout: the nine ids in the table map to slots 1 to 9 of the ten-slot
 * array that mapBindings fills, slot 0 is the root FrameLayout kept privately, and the constructor
 * hands the other slots to the parent. The layout has no variables, so setVariable returns false
 * for every id and executeBindings only clears the dirty flag.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import com.meldenor.school.assignment.R;

public class FragmentQuizExaminationBindingImpl extends FragmentQuizExaminationBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.k8, 1);
        sViewsWithIds.put(R.id.A1, 2);
        sViewsWithIds.put(R.id.ba, 3);
        sViewsWithIds.put(R.id.o7, 4);
        sViewsWithIds.put(R.id.n7, 5);
        sViewsWithIds.put(R.id.v0, 6);
        sViewsWithIds.put(R.id.G, 7);
        sViewsWithIds.put(R.id.w1, 8);
        sViewsWithIds.put(R.id.U4, 9);
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, so
     * hasPendingBindings reports true until the first pass zeroes it.
     */
    private long mDirtyFlags = -1L;

    public FragmentQuizExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 10 is one more than the highest slot in the id table, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentQuizExaminationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.meldenor.school.assignment.ui.views.ZoomScrollView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
}
