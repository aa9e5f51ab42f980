/*
 * Concrete binding for the text chapter layout with no variables or observed fields. mapBindings
 * fills two slots: the root ZoomScrollView at 0 and the recycler view, mapped by id, at 1. The
 * root also serves as the zoomScrollView field. invalidateAll sets dirtyFlags to 1 and schedules a
 * pass, and executeBindings only clears it again.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ZoomScrollView;

public class FragmentTextChapterBindingImpl extends FragmentTextChapterBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.text_chapter_recycler_view, 1);
    }

    private long dirtyFlags = -1L;

    public FragmentTextChapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, so the id map can only use index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }

    private FragmentTextChapterBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 0, (ZoomScrollView) bindings[0], (RecyclerView) bindings[1]);
        // Clears the root's tag before setRootTag links the view to this binding.
        this.zoomScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flag makes hasPendingBindings report false after the pass.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
