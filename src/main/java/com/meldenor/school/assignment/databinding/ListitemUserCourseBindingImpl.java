/*
 * Passes a CourseView.Data to CourseView.bind for a layout whose root is the CourseView itself.
 * setCourseData stores the data, sets dirty bit 0x1, notifies id 19 and requests a rebind.
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the object's lock
 * and calls bind if either bit is set.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.CourseView;

public class ListitemUserCourseBindingImpl extends ListitemUserCourseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ListitemUserCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one slot, and it holds the root view, which is the CourseView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ListitemUserCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (CourseView) bindings[0]
        );
        this.courseView.setTag(null);
        setRootTag(root);
        // Because this sets bit 0x2, the first executeBindings calls CourseView.bind even if
        // setCourseData was never called, and courseData is still null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of courseData. A variable of another type throws ClassCastException, while
        // null is accepted.
        if (19 == variableId) {
            setCourseData((CourseView.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourseData(CourseView.Data CourseData) {
        this.courseData = CourseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags inside the lock keeps any set that arrives during the bind pending
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseView.Data data = this.courseData;
        if ((dirtyFlags & 0x3L) != 0) {

            // The data is passed as it is, including null, so what happens to a null value depends
            // on CourseView.bind.
            CourseView.bind(this.courseView, data);
        }
    }

    /* flag mapping
        flag 0 (0x1L): courseData
        flag 1 (0x2L): null
    flag mapping end*/
}
