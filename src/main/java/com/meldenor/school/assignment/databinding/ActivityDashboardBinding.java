/*
 * Abstract binding for R.layout.activity_dashboard that exposes its ViewPager2 and
 * BottomNavigationView as final fields. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. When the caller omits the component or the
 * parent, the overloads fill in the default DataBindingUtil component or a null parent. The bind
 * overloads wrap an existing view of the same layout instead of inflating a new one. The subclass
 * constructor supplies the views, so the fields are set once and never change.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

public abstract class ActivityDashboardBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation;

  protected ActivityDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigation) {
    // _localFieldCount is the number of observable fields the base tracks, and the dashboard Impl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.bottomNavigation = bottomNavigation;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the default component from the shorter overload keeps both paths identical apart
    // from that one argument.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so attachToRoot is false and the new root comes back detached, for the
    // caller to attach or set as content.
    return ViewDataBinding.<ActivityDashboardBinding>inflateInternal(inflater, R.layout.activity_dashboard, null, false, component);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDashboardBinding)bind(component, view, R.layout.activity_dashboard);
  }
}
