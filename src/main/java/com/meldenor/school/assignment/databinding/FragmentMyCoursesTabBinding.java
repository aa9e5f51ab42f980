/*
 * Holds the views of a tabbed course screen: a toolbar, a TabLayout, a ViewPager and a bottom
 * FrameLayout container. Both inflate overloads inflate fragment_my_courses_tab; the
 * three-argument form passes a null component to the four-argument form.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public abstract class FragmentMyCoursesTabBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final FrameLayout bottomContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Stores each view unchanged. The root view is passed separately as _root and has no public
     * field in this class.
     */
    protected FragmentMyCoursesTabBinding(@Nullable Object _bindingComponent, @NonNull View _root,
            int _localFieldCount, ViewPager viewPager, FrameLayout bottomContainer,
            TabLayout tabLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.bottomContainer = bottomContainer;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentMyCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Adds the inflated view to root only when attachToRoot is true, and returns the binding
        // for the new tree.
        return (FragmentMyCoursesTabBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_courses_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentMyCoursesTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
}
