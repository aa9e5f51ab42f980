/*
 * Builds the loading footer's binding. The root FrameLayout includes the error row layout, whose
 * binding lands in slot 1, and the progress bar is found by id into slot 2. It keeps the nested
 * error binding in step with its own dirty bits. invalidateAll and hasPendingBindings reach into
 * it, a change it reports is caught in onFieldChange, and each binding pass ends by flushing it.
 * It binds no variables of its own.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListitemMessageDetailPagingInProgressBindingImpl extends ListitemMessageDetailPagingInProgressBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // The root view (slot 0) includes listitem_message_detail_paging_error, and that binding
        // goes into slot 1.
        includedLayouts.setIncludes(0, new String[] {"listitem_message_detail_paging_error"},
            new int[] {1}, new int[] {com.meldenor.school.assignment.R.layout.listitem_message_detail_paging_error});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.meldenor.school.assignment.R.id.progress_bar, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ListitemMessageDetailPagingInProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ListitemMessageDetailPagingInProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is kept for the error binding, as handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingErrorBinding) bindings[1]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[2]
            );
        // Registers the error binding as a child of this one.
        setContainedBinding(this.errorBinding);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; 0x1 is set by changes reported by the error
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes its next pass redraw it fully.
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error row counts as pending here too.
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the error binding, is observed. Any other id returns false and does
        // not trigger a rebind.
        switch (localFieldId) {
            case 0 :
                return onErrorBindingChanged((com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorBindingChanged(com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingErrorBinding ErrorBinding, int fieldId) {
        // fieldId 0 is a change of every property. Setting 0x1 makes hasPendingBindings report
        // work until the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No value depends on the mask, so it is only cleared. The child is then flushed in the
        // same pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(errorBinding);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows the mask to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
