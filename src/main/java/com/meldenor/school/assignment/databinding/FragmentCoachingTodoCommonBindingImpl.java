/*
 * Concrete binding for a layout that holds one included layout besides its five views.
 * Construction maps the views and the include into slots, wraps the include as
 * filterEmptyViewBinding and makes this binding its container. After that, lifecycle,
 * invalidation, pending checks and execution are each passed on to the included binding. A change
 * it reports sets a dirty bit of its own here.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldenor.school.assignment.R;

public class FragmentCoachingTodoCommonBindingImpl extends FragmentCoachingTodoCommonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots in all. The include is registered on the view in slot 1, and its binding,
        // using layout R.layout.z, goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"coaching_todo_filter_empty_view"}, new int[]{2},
                new int[]{R.layout.z});
        // Ids for slots 3 to 5; slots 0 and 1 are found by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z1, 3);
        sViewsWithIds.put(R.id.X4, 4);
        sViewsWithIds.put(R.id.q3, 5);
    }

    /**
     * Bit 0x2 marks everything invalid and bit 0x1 marks a change in the included binding; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public FragmentCoachingTodoCommonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentCoachingTodoCommonBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // One local field, the included binding, which onFieldChange sees as local field id 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.meldenor.school.assignment.ui.views.BlankMessageView) bindings[5]
                , (com.meldenor.school.assignment.databinding.CoachingTodoFilterEmptyViewBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
        );
        // Makes this binding the container of the included one, which ties it into this binding's
        // rebind cycle.
        setContainedBinding(this.filterEmptyViewBinding);
        this.frameLayout.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so both rebind on the next pass.
        filterEmptyViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, because the included binding guards its own flags; the
        // result is true if either binding has work pending.
        if (filterEmptyViewBinding.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        filterEmptyViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the included binding, is tracked; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeFilterEmptyViewBinding((CoachingTodoFilterEmptyViewBinding) variable, variableId);
        }
        return false;
    }
    private boolean onChangeFilterEmptyViewBinding(CoachingTodoFilterEmptyViewBinding FilterEmptyViewBinding, int fieldId) {
        // Only field id 0 counts. For example, a call with fieldId 0 sets bit 0x1 and returns
        // true, while fieldId 5 leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The flags are cleared first, then the included binding runs its own pending bindings;
        // this binding writes nothing to its own views.
        executeBindingsOn(filterEmptyViewBinding);
    }

}
