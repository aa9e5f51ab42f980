/*
 * Base binding for the v_course layout. It holds the five bound views and the CourseView.Data last
 * stored, and inflates the layout through the data binding library. setData() is implemented by
 * VCourseBindingImpl, which stores the data and writes it to the views on the next binding pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.CourseProgressCircleView;
import com.meldenor.school.assignment.ui.views.CourseView;

public abstract class VCourseBinding extends ViewDataBinding {

    public final ImageView selectionIndicator;
    public final TextView titleView;
    public final RelativeLayout contentLayout;
    public final CourseProgressCircleView progressView;
    public final TextView subtitleView;
    /**
     * Written by setData() in the subclass and returned as is by getData(). It is null before the
     * first call.
     */
    protected CourseView.Data data;

    protected VCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView selectionIndicator
            , TextView titleView
            , RelativeLayout contentLayout
            , CourseProgressCircleView progressView
            , TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectionIndicator = selectionIndicator;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.progressView = progressView;
        this.subtitleView = subtitleView;
    }

    /**
     * Delegates to the four-argument form with a null binding component.
     */
    public static VCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates R.layout.v_course. The binding object the library builds for that layout is cast to
     * this type.
     */
    public static VCourseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (VCourseBinding) inflateInternal(inflater, R.layout.v_course, root, attachToRoot, bindingComponent);
    }

    public abstract void setData(com.meldenor.school.assignment.ui.views.CourseView.Data courseData);

    public com.meldenor.school.assignment.ui.views.CourseView.Data getData() {
        return data;
    }

}
