/*
 * Binds a recommended-course row by handing the current CourseView.Data to CourseView.bind
 * together with the CourseView, which is the root view itself. setData, setVariable with id 19 and
 * invalidateAll each set a dirty bit and ask for a rebind. executeBindings takes and clears the
 * bits under the lock, then binds if either bit was set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.CourseView;

public class ListitemRecommndedCourseBindingImpl extends ListitemRecommndedCourseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bit 0x1 marks new data and 0x2 a full refresh; the starting value -1 lasts only until the
     * constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public ListitemRecommndedCourseBindingImpl(DataBindingComponent bindingComponent,
        View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListitemRecommndedCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the CourseView itself, so mapBindings needs only one slot.
        super(bindingComponent, root, 0, (CourseView) bindings[0]);
        this.courseView.setTag(null);
        setRootTag(root);
        // Guarantees a first pass, which calls CourseView.bind with null data if setData has not
        // been called yet.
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
        // Any id other than 19 returns false and leaves the data unchanged.
        if (19 == variableId) {
            setData((CourseView.Data) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setData(CourseView.Data Data) {
        // The field is written before the bit is set, so the next pass sees this data.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseView.Data data = this.data;
        if ((dirtyFlags & 0x3L) != 0) {
            // Either bit triggers the call, and the data reference is passed as is, including
            // null.
            CourseView.bind(this.courseView, data);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
