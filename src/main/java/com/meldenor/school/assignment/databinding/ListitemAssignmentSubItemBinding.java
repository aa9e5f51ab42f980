/*
 * Declares the binding for the sub item layout, exposing its balloon, separator and status views
 * as final fields. It has no model variable. The static inflate methods build it from
 * listitem_assignment_sub_item and cast the result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

abstract public class ListitemAssignmentSubItemBinding extends ViewDataBinding {
    // views
    public final com.meldenor.school.assignment.ui.views.AnnouncementBalloonView balloonView;
    public final View separatorView;
    public final com.meldenor.school.assignment.ui.views.TopicStatusItemView statusView;
    protected ListitemAssignmentSubItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.meldenor.school.assignment.ui.views.AnnouncementBalloonView balloonView
        , View separatorView
        , com.meldenor.school.assignment.ui.views.TopicStatusItemView statusView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.balloonView = balloonView;
        this.separatorView = separatorView;
        this.statusView = statusView;
    }
    public static ListitemAssignmentSubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemAssignmentSubItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ListitemAssignmentSubItemBinding)inflateInternal(inflater, R.layout.listitem_assignment_sub_item, root, attachToRoot, component);
    }
}
