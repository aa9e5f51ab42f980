/*
 * Holds final references to the six named views of the coaching to-do layout, among them a
 * MotionLayout, a Toolbar, a TabLayout and a ViewPager, each assigned once in the constructor. No
 * data variable is declared. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_coaching_todo, so the runtime picks the concrete binding.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public abstract class FragmentCoachingTodoBinding extends ViewDataBinding {

    public final ViewPager pager;

    public final TextView titleText;

    public final LinearLayout contentLayout;

    public final TabLayout tabs;

    public final Toolbar toolbar;

    public final MotionLayout motionLayout;

    /**
     * _localFieldCount comes from the concrete subclass and sizes the superclass's table of
     * observed fields. The view arguments are stored exactly as passed.
     */
    protected FragmentCoachingTodoBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, TextView titleText, LinearLayout contentLayout, TabLayout tabs, Toolbar toolbar, MotionLayout motionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.motionLayout = motionLayout;
    }

    public static FragmentCoachingTodoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentCoachingTodoBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coaching_todo, root, attachToRoot, component);
    }
}
