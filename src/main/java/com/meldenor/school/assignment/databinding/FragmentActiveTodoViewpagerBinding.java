/*
 * Declares the typed handle for the active to-do pager screen, exposing the tab layout, toolbar
 * and ViewPager2 as final fields that the generated subclass sets once. Instances come from the
 * inflate overloads, which ask the data-binding runtime to inflate the pager layout and cast the
 * result to this type.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;

public abstract class FragmentActiveTodoViewpagerBinding extends ViewDataBinding {
  public final TabLayout tabLayout;

  public final Toolbar toolbar;

  public final ViewPager2 viewPager;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected FragmentActiveTodoViewpagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, Toolbar toolbar, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static FragmentActiveTodoViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the four-argument overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  public static FragmentActiveTodoViewpagerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentActiveTodoViewpagerBinding)inflateInternal(inflater, R.layout.fragment_active_todo_viewpager, root, attachToRoot, component);
  }
}
