/*
 * Concrete binding for the reload layout. The constructor maps the view tree into three slots,
 * hands them to the base class and marks the binding dirty. Since nothing is bound, a rebind only
 * clears the flag.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class VReloadBindingImpl extends VReloadBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    private long dirtyFlags = -1L;

    static {
        // Slot 0 is not listed; it receives the root view, which becomes rootLayout. message_text
        // and retry_layout go to slots 1 and 2.
        viewIdToIndex.put(R.id.message_text, 1);
        viewIdToIndex.put(R.id.retry_layout, 2);
    }

    public VReloadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private VReloadBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] objects) {
        super(bindingComponent, root, 0, (TextView) objects[1], (LinearLayout) objects[2], (LinearLayout) objects[0]);
        // Only the root's tag is reset; the two id-mapped children keep theirs.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object o, int index) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
