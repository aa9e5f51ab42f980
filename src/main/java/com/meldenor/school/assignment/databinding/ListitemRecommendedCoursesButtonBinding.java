/*
 * Abstract binding for the recommended-courses button row. It exposes a single TextView named
 * button and inflates R.layout.listitem_recommended_courses_button through
 * ViewDataBinding.inflateInternal. It declares no variables or setters, so callers get only the
 * view reference.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ListitemRecommendedCoursesButtonBinding extends ViewDataBinding {

    public final TextView button;

    protected ListitemRecommendedCoursesButtonBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    public static ListitemRecommendedCoursesButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * The component is handed to inflateInternal as given; the shorter overload passes null.
     */
    public static ListitemRecommendedCoursesButtonBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recommended_courses_button, root, attachToRoot, component);
    }
}
