/*
 * Holds final, typed references to ten views of the read-aloud training layout, including its
 * start and stop buttons and its root ConstraintLayout, and inflates that layout into a binding.
 * The three-argument inflate forwards with a null component to the four-argument form. That form
 * passes the layout resource, parent and attach choice to ViewDataBinding.inflateInternal. A
 * subclass finds the views in the inflated tree and hands them to the protected constructor, which
 * stores each one after the base class records the root.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;

public abstract class FragmentReadAloudTrainingBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final Button startButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView descriptionText;

  /**
   * Order matters here. startButton and stopButton share a type, as do the two FrameLayouts and
   * the two TextViews, so a swap compiles but puts views in the wrong fields.
   */
  protected FragmentReadAloudTrainingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Button startButton, FrameLayout contentFrame,
      Button stopButton, ConstraintLayout rootLayout, RecyclerView recyclerView,
      FrameLayout footerFrame, TextView titleText, LinearLayout buttonLayout,
      TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.startButton = startButton;
    this.contentFrame = contentFrame;
    this.stopButton = stopButton;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.footerFrame = footerFrame;
    this.titleText = titleText;
    this.buttonLayout = buttonLayout;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static FragmentReadAloudTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentReadAloudTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding is cast to this abstract type, so the layout must resolve to a subclass
    // of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_read_aloud_training, root, attachToRoot, component);
  }
}
