/*
 * Declares the typed binding for activity_news_multiple_tabs, which gives callers the TabLayout
 * and ViewPager2 from that layout and has no bindable data. The inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads look up the binding for an inflated
 * view. Each uses R.layout.activity_news_multiple_tabs, falling back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityNewsMultipleTabsBinding extends ViewDataBinding {
  /**
   * tabLayout and viewPager are independent views here; nothing in this binding links tabs to
   * pages, so the code using it must do that.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The parameter order matches bindings slots 1 and 2 in ActivityNewsMultipleTabsBindingImpl.
   */
  protected ActivityNewsMultipleTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tabLayout,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Inflates using root's layout params; whether the tree is added to root depends on
   * attachToRoot.
   */
  @NonNull
  public static ActivityNewsMultipleTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewsMultipleTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsMultipleTabsBinding>inflateInternal(inflater, R.layout.activity_news_multiple_tabs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewsMultipleTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation: the parent is null and attachToRoot is false.
   */
  @NonNull
  public static ActivityNewsMultipleTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewsMultipleTabsBinding>inflateInternal(inflater, R.layout.activity_news_multiple_tabs, null, false, component);
  }

  public static ActivityNewsMultipleTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that was looked up, so the view must have been inflated from
   * activity_news_multiple_tabs.
   */
  public static ActivityNewsMultipleTabsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNewsMultipleTabsBinding)bind(component, view, R.layout.activity_news_multiple_tabs);
  }
}
