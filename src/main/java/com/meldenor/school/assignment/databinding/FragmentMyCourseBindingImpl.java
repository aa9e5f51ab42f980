/*
 * Connects the my-course binding to an inflated tree by mapping six slots: the root at 0 and five
 * id-tagged views taken from sViewsWithIds. The layout has no variables and no observed fields, so
 * invalidateAll and executeBindings only raise and clear a single dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.BlankMessageView;

public class FragmentMyCourseBindingImpl extends FragmentMyCourseBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    public FragmentMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: index 0 for the root ConstraintLayout and 1 to 5 for the ids in the static
        // table. For example, R.id.blank_image_view maps to slot 5 and becomes blankImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentMyCourseBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. The spacers come from
        // slots 1 and 4, and the list comes from slot 3.
        super(bindingComponent, root, 0, (ConstraintLayout)bindings[0], (BlankMessageView)bindings[5], (RecyclerView)bindings[3], (SwipeRefreshLayout)bindings[2], (View)bindings[1], (View)bindings[4]);
        this.mDirtyFlags = -1;

        // this.root is the ConstraintLayout field, the same view as the root parameter; its tag is
        // cleared once mapping is done.
        this.root.setTag((Object)null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, @Nullable Object component, int propertyId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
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
        synchronized(this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until the
            // scheduled executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_spacer, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
        sViewsWithIds.put(R.id.bottom_spacer, 4);
        sViewsWithIds.put(R.id.blank_image_view, 5);
    }
}
