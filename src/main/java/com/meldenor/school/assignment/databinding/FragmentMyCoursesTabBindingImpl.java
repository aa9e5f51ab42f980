/*
 * Maps an inflated tabbed course tree into five slots. The root LinearLayout is kept in a private
 * field because the parent class exposes no field for it. The layout has no variables, so binding
 * work only toggles one dirty bit, which invalidateAll sets and executeBindings clears.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public class FragmentMyCoursesTabBindingImpl extends FragmentMyCoursesTabBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The root view from slot 0; this class uses it only to clear its tag.
     */
    @NonNull
    private final LinearLayout rootLayout;

    public FragmentMyCoursesTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot 0 holds the root and slots 1 to 4 follow the static table, so toolbar comes from
        // slot 1 and tab_layout from slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMyCoursesTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots 3 and 4 come from R.id.J1 and R.id.S5 in the static table and are cast to
        // ViewPager and FrameLayout.
        super(bindingComponent, root, 0, (ViewPager)bindings[3], (FrameLayout)bindings[4], (TabLayout)bindings[2], (Toolbar)bindings[1]);
        this.mDirtyFlags = -1;

        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);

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
        // Every variable id is rejected with false, because this binding accepts no variables.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.J1, 3);
        sViewsWithIds.put(R.id.S5, 4);
    }
}
