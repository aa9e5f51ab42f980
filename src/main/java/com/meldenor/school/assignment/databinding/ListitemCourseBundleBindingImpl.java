/*
 * Binds a course bundle list item whose layout holds a header row with an image, a name text and
 * an expand indicator above a content LinearLayout, and hands each view to the base class as a
 * public field. No data variables are accepted and no expressions are evaluated. The dirty-flag
 * cycle therefore only tracks whether a rebind is pending: invalidateAll sets a bit and schedules
 * a rebind, and executeBindings clears it.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ExpandableItemIndicatorView;

public class ListitemCourseBundleBindingImpl extends ListitemCourseBundleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Pairs each view id with its slot in the array that mapBindings fills; slot 0 is not listed
     * and holds the root LinearLayout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bundle_header_layout, 1);
        sViewsWithIds.put(R.id.bundle_image, 2);
        sViewsWithIds.put(R.id.course_name_text, 3);
        sViewsWithIds.put(R.id.expand_indicator, 4);
        sViewsWithIds.put(R.id.bundle_content_layout, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public ListitemCourseBundleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListitemCourseBundleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ExpandableItemIndicatorView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame runs executeBindings, even though nothing is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected: the result is always false, which tells the caller the
        // value was not stored.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
