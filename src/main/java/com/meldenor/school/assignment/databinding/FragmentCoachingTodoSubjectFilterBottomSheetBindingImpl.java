/*
 * Concrete binding for R.layout.p0 that finds six views and passes them to the base class. It has
 * no variables and no observed fields, so a rebind only clears the dirty flag. The public
 * constructor gathers the views through mapBindings. The private one casts each slot, clears the
 * root's tag, attaches this binding to the root and then requests the first rebind through
 * invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl extends FragmentCoachingTodoSubjectFilterBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 5 are filled by id, while slot 0, the ConstraintLayout root, is found by its
        // tag. For example, R.id.b7 fills slot 5, which is cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ba, 1);
        sViewsWithIds.put(R.id.x7, 2);
        sViewsWithIds.put(R.id.m9, 3);
        sViewsWithIds.put(R.id.G7, 4);
        sViewsWithIds.put(R.id.b7, 5);
    }

    /**
     * Every bit is set until invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCoachingTodoSubjectFilterBottomSheetBindingImpl(DataBindingComponent bindingComponent,
                                                                    View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (com.meldenor.school.assignment.ui.views.ReloadView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tag used to find the root, then stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Accepts no variable id and always returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Resets the flags only; no views are changed.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
