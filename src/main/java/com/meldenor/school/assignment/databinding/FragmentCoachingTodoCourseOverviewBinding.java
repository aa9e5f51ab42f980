/*
 * Base binding for layout R.layout.o0. The static inflate methods hand off to
 * ViewDataBinding.inflateInternal, which builds the layout's concrete binding. That subclass finds
 * the fourteen views and passes them to the protected constructor in a fixed parameter order. The
 * binding declares no variables, so its public fields are its whole interface: after inflation,
 * callers read views from them and set their contents directly.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.R;

/**
 * Typed access to the fourteen views of layout R.layout.o0. Each field is assigned once in the
 * constructor and never changes.
 */
public abstract class FragmentCoachingTodoCourseOverviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The root of the inflated layout; the concrete subclass takes it from slot 0.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed only as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView detailTextView;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final FrameLayout leftFrameLayout;

  @NonNull
  public final FrameLayout rightFrameLayout;

  /**
   * The parameter order must match the argument order in the subclass, which takes each view from
   * its own slot; for example, titleTextView comes from slot 13 and labelTextView from slot 3.
   * Swapping two parameters of the same type, such as two TextViews, would still compile but would
   * expose the wrong view under each name.
   */
  protected FragmentCoachingTodoCourseOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, RelativeLayout rootLayout, TextView titleTextView,
      View divider, ProgressBar progressBar, Button actionButton, TextView subtitleTextView,
      TextView detailTextView, ImageView iconImageView, LinearLayout topLayout,
      TextView labelTextView, LinearLayout bottomLayout, FrameLayout leftFrameLayout,
      FrameLayout rightFrameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.titleTextView = titleTextView;
    this.divider = divider;
    this.progressBar = progressBar;
    this.actionButton = actionButton;
    this.subtitleTextView = subtitleTextView;
    this.detailTextView = detailTextView;
    this.iconImageView = iconImageView;
    this.topLayout = topLayout;
    this.labelTextView = labelTextView;
    this.bottomLayout = bottomLayout;
    this.leftFrameLayout = leftFrameLayout;
    this.rightFrameLayout = rightFrameLayout;
  }

  /**
   * Same as the four-argument form, with a null component.
   */
  @NonNull
  public static FragmentCoachingTodoCourseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCoachingTodoCourseOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.o0 and returns its binding, passing the component through. Null means no
    // custom component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.o0, root, attachToRoot, component);
  }
}
