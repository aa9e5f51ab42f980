/*
 * Abstract binding for a row that shows a single subset name. It holds a bindable subsetName
 * string, declares no view fields, and inflates listitem_user_course_subset_name.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ListitemUserCourseSubsetNameBinding extends ViewDataBinding {

    @Bindable
    protected String subsetName;

    /**
     * Takes no view parameters, because the only view is the root, and the subclass keeps that
     * itself.
     */
    protected ListitemUserCourseSubsetNameBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setSubsetName(String subsetName);

    public static ListitemUserCourseSubsetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ListitemUserCourseSubsetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the binding created for this layout to be a subclass of this type.
        return (ListitemUserCourseSubsetNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_user_course_subset_name, root, attachToRoot, bindingComponent);
    }
}
