/*
 * Base binding for the v_course_progress_circle layout. It holds the icon, badge and progress ring
 * views and the CourseProgressCircleView.Data last stored, and inflates through the data binding
 * library. VCourseProgressCircleBindingImpl supplies setData(), which stores the data and pushes
 * it into the views on the next binding pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.CourseProgressCircleView;
import com.meldenor.school.assignment.ui.views.RoundedCornerCircleProgressView;

public abstract class VCourseProgressCircleBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView badgeView;
    public final RoundedCornerCircleProgressView progressRing;
    /**
     * Written by setData() in the subclass and returned by getData(). It is null before the first
     * call.
     */
    protected CourseProgressCircleView.Data progressData;

    protected VCourseProgressCircleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconView
            , ImageView badgeView
            , RoundedCornerCircleProgressView progressRing
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.progressRing = progressRing;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static VCourseProgressCircleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static VCourseProgressCircleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (VCourseProgressCircleBinding) inflateInternal(inflater, R.layout.v_course_progress_circle, root, attachToRoot, bindingComponent);
    }

    /**
     * The implementation stores the value, null included, and requests a rebind.
     */
    public abstract void setData(com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data courseProgressCircleData);

    public com.meldenor.school.assignment.ui.views.CourseProgressCircleView.Data getData() {
        return progressData;
    }

}
