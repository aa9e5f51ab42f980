/*
 * Concrete binding for R.layout.r0. It finds five views, hands four to the base class and keeps a
 * RelativeLayout privately. It has no variables, so a rebind only clears the dirty flag. The
 * public constructor maps the views through mapBindings. The private one casts each slot, clears
 * the tags of the two tagged views and attaches itself to the root before requesting the first
 * rebind.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public class FragmentCourseHistoryBindingImpl extends FragmentCourseHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 4 are filled by id. Slots 0 and 1 come from tags: slot 0 becomes
        // swipeRefreshLayout, and slot 1 is a RelativeLayout kept only in mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.K8, 2);
        sViewsWithIds.put(R.id.X4, 3);
        sViewsWithIds.put(R.id.q3, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentCourseHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: two tagged views plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCourseHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.meldenor.school.assignment.ui.views.BlankMessageView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
                , (android.view.View) bindings[2]
        );
        // Slot 1, not slot 0, holds the RelativeLayout; both tagged views have their tags cleared
        // once they have been found.
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks all bindings invalid; any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    /**
     * Always returns false, because no variable id is accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    /**
     * Resets the flags only; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
