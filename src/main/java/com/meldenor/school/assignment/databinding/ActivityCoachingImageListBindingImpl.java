/*
 * Concrete binding for the coaching image list layout. Its constructor maps the view tree once,
 * then passes the image, divider, tab layout and pager to the base class, with the root
 * ConstraintLayout as container. No variables or observable fields exist, so binding work only
 * clears the dirty flags, and every setVariable call is rejected.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public class ActivityCoachingImageListBindingImpl extends ActivityCoachingImageListBinding {



    private static final ViewDataBinding.IncludedLayouts sIncludes;


    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and ids fill slots 1 to 4: image 1, tab layout 2, divider 3, view
        // pager 4. The constructor's casts depend on these same numbers.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    /**
     * -1 sets every bit, so hasPendingBindings() reports dirty until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    public ActivityCoachingImageListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityCoachingImageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
            ) {
        // Arguments follow the base constructor's order, not slot order. container is bindings[0],
        // the root itself, so there is no separate root field here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[3]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[4]
            );
        // Clears the tag on the root that mapBindings read, before setRootTag attaches this
        // binding to the root view.
        this.container.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind so the first executeBindings pass is
        // scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so executing only resets the flags and hasPendingBindings turns
            // false.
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
        // Always false, because no variable id is recognised by this layout.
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
        // No observed fields exist, so this never triggers a rebind.
        return false;
    }

}
