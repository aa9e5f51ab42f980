/*
 * Resolves a topic row made of a root LinearLayout wrapping a TopicStatusItemView, and keeps the
 * bare dirty-flag cycle for it. The status view is found by id and exposed through the base class,
 * while the root stays private. Because no variable exists, setVariable rejects everything and
 * executeBindings only clears the pending bit.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView;

public class ListitemCourseTopicWithMarginBindingImpl extends ListitemCourseTopicWithMarginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the status view is looked up by id; the root occupies slot 0.
        sViewsWithIds.put(R.id.topic_status_item, 1);
    }
    // views
    private final LinearLayout mboundView0;

    public ListitemCourseTopicWithMarginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListitemCourseTopicWithMarginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TopicStatusItemView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root is held privately, and its mapping tag is cleared like that of any bound view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        // No id is accepted; the result is always false.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass just resets the flags.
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
