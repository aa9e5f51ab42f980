/*
 * Base binding for layout R.layout.q0. Its inflate methods call ViewDataBinding.inflateInternal,
 * which builds the layout's concrete binding. That subclass finds the seven views exposed here and
 * passes them to the protected constructor. Some views of the layout have no field in this class
 * and are held only by the subclass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ReloadView;

/**
 * Typed access to the seven views of layout R.layout.q0. Each field is assigned once in the
 * constructor.
 */
public abstract class FragmentCourseGalleryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout tabContainer;

  /**
   * A ViewPager2, not the older ViewPager, so callers must use the ViewPager2 API on it.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ReloadView reloadView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass fills these parameters from slots 5, 7, 8, 2, 6, 4 and 3, in order, so the order
   * of the parameters must stay in step with its arguments.
   */
  protected FragmentCourseGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout tabContainer, ViewPager2 viewPager,
      ReloadView reloadView, View divider, TabLayout tabLayout, TextView titleTextView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabContainer = tabContainer;
    this.viewPager = viewPager;
    this.reloadView = reloadView;
    this.divider = divider;
    this.tabLayout = tabLayout;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
  }

  /**
   * Same as the four-argument form, with a null component.
   */
  @NonNull
  public static FragmentCourseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCourseGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.q0 and returns its binding, with the given component or none when null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.q0, root, attachToRoot, component);
  }
}
