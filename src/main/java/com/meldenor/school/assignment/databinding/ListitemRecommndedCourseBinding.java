/*
 * Abstract binding for a recommended-course row whose root view is a CourseView. It also holds the
 * CourseView.Data last passed to setData. inflate builds R.layout.listitem_recommnded_course
 * through ViewDataBinding.inflateInternal, and a subclass implements setData to feed the data to
 * the view.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.CourseView;

public abstract class ListitemRecommndedCourseBinding extends ViewDataBinding {

    public final CourseView courseView;

    /**
     * Null until setData is called; the binding pass reads the data from here.
     */
    protected CourseView.Data data;

    protected ListitemRecommndedCourseBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CourseView courseView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseView = courseView;
    }

    public abstract void setData(
        CourseView.Data data);

    public static ListitemRecommndedCourseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListitemRecommndedCourseBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recommnded_course, root, attachToRoot, component);
    }
}
