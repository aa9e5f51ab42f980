/*
 * Base binding for the course detail layout. It exposes eleven view fields: top and bottom
 * sections, tabs with a pager, a title, a content container, a reload view, a divider, an action
 * button with its wrapper and a registration label. Unlike the other layouts here, this one also
 * declares a CourseViewModel variable, so the concrete binding must implement setViewModel.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseViewModel;
import com.meldenor.school.assignment.ui.views.ReloadView;

public abstract class ActivityCourseDetailBinding extends ViewDataBinding {


    public final LinearLayout topLayout;

    public final LinearLayout bottomLayout;

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final TextView titleText;

    public final FrameLayout contentContainer;

    public final ReloadView reloadView;

    public final View divider;

    public final Button actionButton;
    public final TextView myCourseRegistration;
    public final FrameLayout buttonWrapperV;

    /**
     * Holds the model passed to setViewModel. This constructor leaves it null, so it stays null
     * until a model is set.
     */
    protected CourseViewModel viewModel;


    /**
     * Views arrive in the declared field order, and each is assigned once to its final field.
     */
    protected ActivityCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
    LinearLayout topLayout, LinearLayout bottomLayout, ViewPager viewPager, TabLayout tabLayout, TextView titleText, FrameLayout contentContainer, ReloadView reloadView, View divider, Button actionButton, TextView myCourseRegistration, FrameLayout buttonWrapperV
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.contentContainer = contentContainer;
        this.reloadView = reloadView;
        this.divider = divider;
        this.actionButton = actionButton;
        this.myCourseRegistration = myCourseRegistration;
        this.buttonWrapperV = buttonWrapperV;
    }

    /**
     * This base class never assigns viewModel itself, so storing the model is left to the concrete
     * binding.
     */
    public abstract void setViewModel(CourseViewModel viewModel);

}
