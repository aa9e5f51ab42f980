/*
 * Binds a CourseViewItem.Course to the single CourseView that is the root of its row. setCourse
 * stores the value, raises bit 0x1 and schedules a rebind. executeBindings snapshots and clears
 * the flags, reads the course's CourseView.Data and hands it to CourseView.bind, which does the
 * view work.
 */
package com.meldenor.school.assignment.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewItem;
import com.meldenor.school.assignment.ui.views.CourseView;

public class ListitemCourseSubsetBindingImpl extends ListitemCourseSubsetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The CourseView is the root, so it sits in slot 0 and needs no id entry.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ListitemCourseSubsetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListitemCourseSubsetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CourseView) bindings[0]
            );
        this.courseView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit, distinct from the course bit 0x1; either
                // one passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 19 matches the one setCourse announces; any other id yields false.
        if (19 == variableId) {
            setCourse((CourseViewItem.Course) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCourse(CourseViewItem.Course Course) {
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock keeps a concurrent setCourse from being lost,
            // because its bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CourseViewItem.Course course = this.course;
        CourseView.Data courseCourseView = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (course != null) {
                    // read course.courseView
                    courseCourseView = course.getCourseView();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Runs on every pass with a dirty bit, so a null course reaches CourseView.bind as
                // null Data.
                CourseView.bind(this.courseView, courseCourseView);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
