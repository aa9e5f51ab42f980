/*
 * Concrete binding that finds six views under the inflated root and hands them to the
 * FragmentCoachingTodoBinding constructor. It declares no variables and observes no fields, so its
 * rebind cycle only sets and clears a dirty flag. The public constructor collects the views
 * through mapBindings and sViewsWithIds. The private constructor casts each slot to its field
 * type, clears the root view's tag and attaches this binding to the root, then calls invalidateAll
 * to schedule the first, empty, executeBindings.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCoachingTodoBindingImpl extends FragmentCoachingTodoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is not
        // listed here, so it is filled from the view tagged in the layout, and the private
        // constructor casts it to LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.Ua, 1);
        sViewsWithIds.put(R.id.ja, 2);
        sViewsWithIds.put(R.id.z9, 3);
        sViewsWithIds.put(R.id.P3, 4);
        sViewsWithIds.put(R.id.J1, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first executeBindings;
     * invalidateAll in the constructor sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoachingTodoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: slot 0 plus the five ids above. A slot whose index does not match
        // its cast below fails with a ClassCastException during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCoachingTodoBindingImpl(DataBindingComponent bindingComponent, View root,
                                            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[1]
        );
        // The tag has done its job once mapBindings has located the view, so it is cleared;
        // setRootTag then stores this binding on the root, so it can be looked up from the view.
        this.contentLayout.setTag(null);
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
     * No variable id is accepted, so this always returns false.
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
     * Nothing is written into the views; running the pending binding only resets the flags, so
     * hasPendingBindings turns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
