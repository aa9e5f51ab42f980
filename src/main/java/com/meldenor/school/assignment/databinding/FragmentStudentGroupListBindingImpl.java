/*
 * Concrete binding for the student group list layout with no variables. mapBindings fills four
 * slots: the root CoordinatorLayout at slot 0 and the three ids in viewIdToIndex at slots 1 to 3.
 * The private constructor casts these slots into the parent's fields. dirtyFlags tracks pending
 * work the same way as in the other bindings, and executeBindings only clears it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentStudentGroupListBindingImpl extends FragmentStudentGroupListBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // The root CoordinatorLayout needs no entry here because mapBindings puts the root at slot
        // 0.
        viewIdToIndex.put(R.id.student_group_recycler_view, 1);
        viewIdToIndex.put(R.id.student_group_blank_message_view, 2);
        viewIdToIndex.put(R.id.student_group_progress_bar, 3);
    }

    private long dirtyFlags = -1L;

    public FragmentStudentGroupListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: index 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdToIndex));
    }

    private FragmentStudentGroupListBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[1],
				(BlankMessageView) bindings[2], (ContentLoadingProgressBar) bindings[3]);
        // The root is also the coordinatorLayout field, so no separate root field is kept. Its tag
        // is cleared before setRootTag links it to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1, replacing the initial -1, and requests a rebind.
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
        // Only clears the pending flag; there are no expressions to evaluate.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
