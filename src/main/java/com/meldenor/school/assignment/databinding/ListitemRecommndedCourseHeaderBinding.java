/*
 * Abstract binding for the recommended-course header row. It exposes a horizontal scroll view, a
 * segment control, four image views and two constraint Groups found in that layout. It declares no
 * variables or setters, so it offers only typed view references. inflate builds
 * R.layout.listitem_recommnded_course_header through ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.SegmentControlView;

public abstract class ListitemRecommndedCourseHeaderBinding extends ViewDataBinding {

    public final Group bottomGroup;

    public final ImageView bottomImage;

    /**
     * Setting a constraint Group's visibility applies it to every view the Group references in the
     * layout; bottomGroup works the same way.
     */
    public final Group leftGroup;

    public final ImageView leftImage;

    public final ImageView rightImage;

    public final HorizontalScrollView scrollView;

    public final SegmentControlView segmentControl;

    public final ImageView topImage;

    /**
     * The subclass fills these parameters from its bindings array in this order, which is not the
     * slot order, so a change to this list must be matched in the subclass's super call.
     */
    protected ListitemRecommndedCourseHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView leftImage, ImageView rightImage, Group leftGroup,
        ImageView topImage, ImageView bottomImage, Group bottomGroup, HorizontalScrollView scrollView,
        SegmentControlView segmentControl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.leftGroup = leftGroup;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.bottomGroup = bottomGroup;
        this.scrollView = scrollView;
        this.segmentControl = segmentControl;
    }

    public static ListitemRecommndedCourseHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static ListitemRecommndedCourseHeaderBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_recommnded_course_header, root, attachToRoot, component);
    }
}
