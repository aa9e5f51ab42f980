/*
 * Base binding for a layout holding an image, a tab layout, a divider and a ViewPager inside a
 * ConstraintLayout. Each one is exposed as a final public field, so callers can reach it without
 * looking it up by id.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityCoachingImageListBinding extends ViewDataBinding {


    public final ImageView image;

    public final ConstraintLayout container;

    /**
     * Declared as a plain View, so only generic View methods are available on it without a cast.
     */
    public final View divider;

    public final TabLayout tabLayout;

    public final ViewPager viewPager;


    /**
     * _localFieldCount tells the base class how many observable fields to track; the shown
     * subclass passes 0.
     */
    protected ActivityCoachingImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ImageView image, ConstraintLayout container, View divider, TabLayout tabLayout, ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.container = container;
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
