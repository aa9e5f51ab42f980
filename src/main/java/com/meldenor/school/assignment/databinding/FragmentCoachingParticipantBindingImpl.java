/*
 * Implements the binding for the participant layout: a RelativeLayout root and one RecyclerView,
 * with no variables or observed fields. setVariable rejects every id, onFieldChange ignores every
 * change, and executeBindings only clears dirtyFlags, so a binding pass never changes the views.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public class FragmentCoachingParticipantBindingImpl extends FragmentCoachingParticipantBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray idIndexMap = new SparseIntArray();

    static {
        idIndexMap.put(R.id.list, 1);
    }

    private long dirtyFlags = -1L;

    private final RelativeLayout rootLayout;

    public FragmentCoachingParticipantBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses two slots: index 0 is the root, found by tag, and index 1 is list, found by id
        // through idIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, idIndexMap));
    }

    private FragmentCoachingParticipantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,root,0
            , (RecyclerView) bindings[1]
             );
        this.rootLayout = (RelativeLayout) bindings[0];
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
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough because executeBindings reads no flag bits. The bit only marks the
            // binding as pending until the next pass.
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
            // Zeroing dirtyFlags here makes hasPendingBindings return false after the pass.
            this.dirtyFlags = 0;
        }
    }
}
