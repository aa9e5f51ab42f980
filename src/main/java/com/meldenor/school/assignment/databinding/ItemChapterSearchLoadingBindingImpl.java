/*
 * Concrete binding for the loading item. It maps seven views out of the root into a fixed array by
 * id, passes six of them to the parent and keeps the root layout privately. It has no variables
 * and watches no fields, so setVariable rejects every id and executeBindings only clears the dirty
 * flag. hasPendingBindings therefore just reports whether a pass has run since construction or the
 * last invalidateAll.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class ItemChapterSearchLoadingBindingImpl extends ItemChapterSearchLoadingBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 must match the casts in the private constructor, and slot 0 is left for the
        // root layout.
        sViewsWithIds.put(R.id.centerView, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.bottomView, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.startView, 5);
        sViewsWithIds.put(R.id.endView, 6);
    }
    // views
    private final ConstraintLayout mboundView0;

    public ItemChapterSearchLoadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots hold the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChapterSearchLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[1]
            , (Guideline) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
        // The result is false for every id, since this layout binds no variables.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this step only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
