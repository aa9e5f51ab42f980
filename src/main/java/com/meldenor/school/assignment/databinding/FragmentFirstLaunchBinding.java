/*
 * Exposes the first-launch layout's pager, tab strip, skip and next buttons and title text as
 * public final fields, with static factories that inflate R.layout.fragment_first_launch or bind
 * an existing view of it. The protected constructor receives the five views from the concrete
 * subclass once it has located them. Factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one.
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

public abstract class FragmentFirstLaunchBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.Button skipButton;

  @NonNull
  public final android.widget.Button nextButton;

  @NonNull
  public final android.widget.TextView titleTextView;

  /**
   * The two Button parameters share a type, so swapping skipButton and nextButton would still
   * compile but wire the buttons the wrong way round.
   */
  protected FragmentFirstLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.widget.Button skipButton,
      android.widget.Button nextButton,
      android.widget.TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.skipButton = skipButton;
    this.nextButton = nextButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root and the binding is returned for
    // it; with false the view stays detached.
    return ViewDataBinding.<FragmentFirstLaunchBinding>inflateInternal(inflater, R.layout.fragment_first_launch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentFirstLaunchBinding>inflateInternal(inflater, R.layout.fragment_first_launch, null, false, component);
  }

  public static FragmentFirstLaunchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFirstLaunchBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFirstLaunchBinding)bind(component, view, R.layout.fragment_first_launch);
  }
}
