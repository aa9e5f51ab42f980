/*
 * Concrete binding for the chapter search layout. At construction it scans the inflated view tree
 * once, takes the toolbar and the fragment container by id, and hands them to the base class. The
 * layout declares no variables or observable fields, so executing bindings only clears the dirty
 * flags. setVariable rejects every id, and onFieldChange never reports a change.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ActivityChapterSearchBindingImpl extends ActivityChapterSearchBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;


    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root, so R.id.toolbar lands
        // in bindings[1] and the fragment container in bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.main_activity__fragment_container, 2);
    }
    // views
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityChapterSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: the root plus the two views with ids. It must be at least one
        // more than the largest slot number above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityChapterSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 observable fields. The casts must use the same slot numbers that sViewsWithIds
        // assigned, or a ClassCastException or wrong view results.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so that the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, after
            // which hasPendingBindings returns false.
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
        // Always returns false, because this layout recognises no variable id.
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
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }

}
