/*
 * Binds the single boolean variable enabled to the study plan layout, passing it to the
 * ComposeView and its negation to the SwipeRefreshLayout. setEnabled, and setVariable through it,
 * stores the value and ORs 1 into dirtyFlags, while invalidateAll sets dirtyFlags to 2. Both paths
 * request a rebind. executeBindings takes and clears the flags under a lock, then applies
 * visibility when either value is set. mapBindings fills five slots: the root at 0, the compose
 * view and refresh layout at 1 and 2, and the toolbar and recycler view at 3 and 4 through
 * viewIdToIndex.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.lib.BindingAdaptersKt;

public class FragmentStudyPlanBindingImpl extends FragmentStudyPlanBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        // Only the toolbar and recycler view are looked up by id. Slots 1 and 2 hold the compose
        // view and the refresh layout, whose tags the constructor clears.
        viewIdToIndex.put(R.id.study_plan_toolbar, 3);
        viewIdToIndex.put(R.id.study_plan_recycler_view, 4);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public FragmentStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots, numbered 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIdToIndex));
    }

    private FragmentStudyPlanBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[1], (RecyclerView) bindings[4],
				(SwipeRefreshLayout) bindings[2], (Toolbar) bindings[3]);
        // Clears the tags left on the compose view, the root and the refresh layout before the
        // root is linked to this binding.
        this.composeView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 2 so the first executeBindings applies visibility even if setEnabled
        // is never called. With enabled still false, the compose view gets false and the refresh
        // layout gets true.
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
        // 41 is the id that setEnabled notifies with, and any other id returns false. A null
        // variable throws NullPointerException when it is unboxed to boolean.
        if (41 == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 marks a full invalidation. Both it and setEnabled's value 1 fall inside the
            // mask 3 that executeBindings tests.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A setEnabled call that arrives during
        // binding therefore sets a fresh flag and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so both views use the same value. For example, enabled true sends true to the
        // compose view and false to the refresh layout.
        boolean enabled = this.mEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxMEnabled = false;
        if ((dirtyFlags & 3L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxMEnabled = !enabled;
        }

        // The compose view and the refresh layout are shown alternately
        if ((dirtyFlags & 3L) != 0) {
            BindingAdaptersKt.setVisible(this.composeView, enabled);
            BindingAdaptersKt.setVisible(this.swipeRefreshLayout, androidxDatabindingViewDataBindingSafeUnboxMEnabled);
        }
    }

    @Override
    public void setEnabled(boolean Enabled) {
        // The field is written before the flag, so executeBindings sees the new value when it runs
        // for this change.
        this.mEnabled = Enabled;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        // BR id of the enabled variable
        notifyPropertyChanged(41);
        // Schedules a binding pass rather than binding immediately, so several setEnabled calls in
        // a row can be handled by one executeBindings.
        super.requestRebind();
    }
}
