/*
 * Concrete binding for the coaching message detail layout. At construction it maps the view tree
 * once, takes the toolbar and fragment container by id, and keeps the root ConstraintLayout
 * privately. The layout has no variables or observable fields, so executeBindings only clears
 * dirty flags, setVariable rejects every id and onFieldChange never reports a change.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldenor.school.assignment.R;

public class ActivityCoachingMessageDetailBindingImpl extends ActivityCoachingMessageDetailBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;


    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so the toolbar goes to bindings[1] and the fragment container to
        // bindings[2]. The constructor's casts use these numbers.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.fragmentContainer, 2);
    }
    // views
    private final ConstraintLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoachingMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the slot count: the root plus two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityCoachingMessageDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // 0 observable fields. The base constructor takes the fragment container before the
        // toolbar, which is the reverse of slot order.
        super(bindingComponent, root, 0
            , (FragmentContainerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root, before setRootTag attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the flags, and hasPendingBindings
            // then returns false.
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
        // Always returns false, because this layout declares no variables.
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
        // Nothing is observed, so no field change ever causes a rebind.
        return false;
    }

}
