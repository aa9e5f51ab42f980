/*
 * Base binding for a course description view, keeping the icon and description views and the
 * UiModel variable that its subclass reads during binding; the subclass passes in the views it
 * finds in the inflated layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewCourseDescriptionBinding extends ViewDataBinding {
    // views
    public final android.widget.ImageView icon;
    public final android.widget.TextView description;
    // variables
    public com.meldenor.school.assignment.ui.views.CourseDescriptionView.UiModel model;

    public ViewCourseDescriptionBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, android.widget.ImageView icon, android.widget.TextView teacherLabelV, android.widget.TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.description = description;
    }
}
