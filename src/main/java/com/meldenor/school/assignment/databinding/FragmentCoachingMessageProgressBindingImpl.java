/*
 * Implements the binding for the progress layout, which has no variables or observed fields.
 * setVariable rejects every id, onFieldChange ignores every change, and executeBindings only
 * clears the dirty flags. The constructor takes the FrameLayout root and the progress bar out of a
 * two-slot bindings array and starts one binding pass that writes nothing.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCoachingMessageProgressBindingImpl extends FragmentCoachingMessageProgressBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.progressBar, 1);
    }

    private long dirtyFlags = -1L;

    private final FrameLayout rootLayout;

    public FragmentCoachingMessageProgressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: slot 0 holds the root, found by tag, and slot 1
        // holds progressBar, found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, idIndexMap));
    }

    private FragmentCoachingMessageProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0
            , (ContentLoadingProgressBar) bindings[1]
             );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if((dirtyFlags) != (0)) { 
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // This layout has no variables, so every id gets false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = (1);
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentVariableId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all this pass does, and it is what lets hasPendingBindings
            // return false after the first rebind.
            this.dirtyFlags = 0;
        }
    }
}
