/*
 * Declares a list item whose one exposed view is a TopicStatusItemView, with no variables. Callers
 * create it through the inflate overloads, which build the listitem_course_topic_with_margin
 * layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.TopicStatusItemView;

public abstract class ListitemCourseTopicWithMarginBinding extends ViewDataBinding {

    // views
    public final TopicStatusItemView topicStatusView;

    protected ListitemCourseTopicWithMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
, TopicStatusItemView topicStatusView
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topicStatusView = topicStatusView;
        }

    public static ListitemCourseTopicWithMarginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    public static ListitemCourseTopicWithMarginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding the library creates for this layout, cast to this type; a mismatch
        // throws ClassCastException.
        return (ListitemCourseTopicWithMarginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.listitem_course_topic_with_margin, root, attachToRoot, component);
    }
}
