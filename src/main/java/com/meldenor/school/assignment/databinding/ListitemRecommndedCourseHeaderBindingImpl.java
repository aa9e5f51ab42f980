/*
 * Concrete binding for the recommended-course header. A static table maps eight view ids to slots
 * 1 through 8, and mapBindings fills a 9-slot array from the inflated tree, with the root
 * ConstraintLayout in slot 0. The constructor casts each slot into its field. With no variables,
 * setVariable rejects every id and a binding pass only clears the dirty bit.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SegmentControlView;

public class ListitemRecommndedCourseHeaderBindingImpl extends ListitemRecommndedCourseHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: 1 scroll view, 2 segment control,
        // 3 left image, 4 right image, 5 left group, 6 top image, 7 bottom image, 8 bottom group.
        // A mismatch would cast the wrong view.
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.segment_control, 2);
        sViewsWithIds.put(R.id.left_image, 3);
        sViewsWithIds.put(R.id.right_image, 4);
        sViewsWithIds.put(R.id.left_group, 5);
        sViewsWithIds.put(R.id.top_image, 6);
        sViewsWithIds.put(R.id.bottom_image, 7);
        sViewsWithIds.put(R.id.bottom_group, 8);
    }

    // views

    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ListitemRecommndedCourseHeaderBindingImpl(
        DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root at 0 plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListitemRecommndedCourseHeaderBindingImpl(DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 3 comes first and slots 1 and 2
        // come last.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4],
            (Group) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
            (Group) bindings[8], (HorizontalScrollView) bindings[1], (SegmentControlView) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // False for every id.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // No view depends on a variable, so the pass only marks the binding as up to date.
                mDirtyFlags = 0;
        }
    }
}
