/*
 * Concrete binding for the addressee list item. It maps the avatar and the checkable name by id
 * into a three-slot array with the RelativeLayout root in slot 0. The layout has no variables, so
 * a pass only clears the single dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ListitemAddresseeBindingImpl extends ListitemAddresseeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar is in slot 1 and the name check is in slot 2, so mapBindings is given a size of
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.E4, 1);
        sViewsWithIds.put(R.id.Z5, 2);
    }

    public ListitemAddresseeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListitemAddresseeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[2]
            );
        // Mapping found the root by its tag, so the tag is cleared here once the array is filled.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll() sets the value to 1.
     */
    private long dirtyFlags = -1L;
    private final android.widget.RelativeLayout rootLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting one bit is enough to make hasPendingBindings() report true until the next
            // pass.
            dirtyFlags = 1L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variable ids exist, so any value passed here is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object inputValue, int mode) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound: clearing the bit is all a pass does, and afterwards hasPendingBindings() reports false.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

}
