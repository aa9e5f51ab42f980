/*
 * Locates the views of the multiple-banner layout and does nothing else: it accepts no variable
 * and observes nothing, and a binding pass only clears the dirty flag. The flag still follows the
 * usual cycle, so hasPendingBindings() is true from construction until the first pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * There are no variables and no watched fields. The only dirty bit is 1, set by invalidateAll(), and executeBindings() has
 * nothing to write.
 */
public class VMultipleBannerBindingImpl extends VMultipleBannerBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray sparseViewIds;

    static {
        sparseViewIds = new android.util.SparseIntArray();
        // Slots 1 to 3 are found by id. Slot 0 is the RelativeLayout root.
        sparseViewIds.put(R.id.multiple_banner_scroll_host, 1);
        sparseViewIds.put(R.id.multiple_banner_view_pager, 2);
        sparseViewIds.put(R.id.multiple_banner_page_indicator, 3);
    }

    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout rootLayout;

    public VMultipleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, sparseViewIds));
    }

    private VMultipleBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.meldenor.school.assignment.ui.NestedScrollableHost) bindings[1]
                , (com.meldenor.school.assignment.ui.views.CustomCirclePageIndicator) bindings[3]
                , (com.meldenor.school.assignment.ui.views.WrapContentViewPager) bindings[2]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The three views mapped by id are left as inflated.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id is rejected with false.
        variableSet = false;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
