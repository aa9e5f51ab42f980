/*
 * Declares the course data and the selected flag that a preset course item layout binds, together
 * with the CourseView that shows the data. The subclass implements the setters and decides how
 * each value reaches the views.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.ui.views.CourseView;

public abstract class ItemYuiHomePresetCourseBinding extends ViewDataBinding {
    /**
     * Layout variables
     */
    protected CourseView.Data data;
    /**
     * Boxed, so it may be null; the subclass treats null as not selected.
     */
    protected Boolean selected;


    /**
     * View variables
     */
    public final com.meldenor.school.assignment.ui.views.CourseView courseView;

    protected ItemYuiHomePresetCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.meldenor.school.assignment.ui.views.CourseView courseView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.courseView = courseView;
    }

    /**
     * Layout variables getters and setters
     */
    public abstract void setData(com.meldenor.school.assignment.ui.views.CourseView.Data Data);
    public abstract void setSelected(java.lang.Boolean Selected);

}
