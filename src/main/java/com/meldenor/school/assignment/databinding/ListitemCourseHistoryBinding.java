/*
 * Declares the view fields and the data variable for a course history list item, and leaves
 * setData and the binding logic to a subclass. Callers get an instance through either inflate
 * overload, which inflates the listitem_course_history layout and returns the binding the data
 * binding library maps to it. setData then supplies the CourseHistoryData that drives the texts
 * and the status icon.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryAdapter;

public abstract class ListitemCourseHistoryBinding extends ViewDataBinding {

    // views
    public final RelativeLayout relativeLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameLayout;
    public final TextView titleText;
    public final ImageView iconImage;
    public final TextView countText;
    public final ImageView statusIcon;
    public final TextView subtitleText;
    // variables
    protected CourseHistoryAdapter.CourseHistoryData courseHistoryData;

    protected ListitemCourseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
, RelativeLayout relativeLayout
, ConstraintLayout contentLayout
, FrameLayout frameLayout
, TextView titleText
, ImageView iconImage
, TextView countText
, ImageView statusIcon
, TextView subtitleText
) {
        // Passes the count of observed local fields to the base class; the views are stored as the
        // subclass resolved them.
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout = relativeLayout;
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.countText = countText;
        this.statusIcon = statusIcon;
        this.subtitleText = subtitleText;
        }

    public static ListitemCourseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemCourseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates listitem_course_history and casts the binding the library builds for it; the
        // cast throws ClassCastException if that layout maps to another binding class.
        return (ListitemCourseHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_course_history, root, attachToRoot, component);
    }

    public abstract void setData(CourseHistoryAdapter.CourseHistoryData data);
}
