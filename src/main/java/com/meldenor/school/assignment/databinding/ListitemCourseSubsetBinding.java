/*
 * Declares a list item holding a single CourseView plus the Course variable that feeds it, and
 * leaves setCourse to the subclass. Either inflate overload builds the listitem_course_subset
 * layout and returns the binding the library maps to it.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.CourseViewItem;
import com.meldenor.school.assignment.ui.views.CourseView;

public abstract class ListitemCourseSubsetBinding extends ViewDataBinding {

    // views
    public final CourseView courseView;
    // variables
    protected CourseViewItem.Course course;

    protected ListitemCourseSubsetBinding(Object _bindingComponent, View _root, int _localFieldCount
, CourseView courseView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseView = courseView;
        }

    public static ListitemCourseSubsetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemCourseSubsetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the layout maps to another binding class.
        return (ListitemCourseSubsetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_course_subset, root, attachToRoot, component);
    }

    /**
     * Implementations store the course and schedule a rebind of courseView.
     */
    public abstract void setCourse(CourseViewItem.Course course);
}
