/*
 * Holds final, typed references to the ten views of the quiz self-study layout and turns that
 * layout into a binding object. Callers go through the inflate methods. The three-argument form
 * forwards with a null component. The four-argument form hands the layout resource, parent and
 * attach choice to ViewDataBinding.inflateInternal. A subclass builds the instance by finding the
 * views in the inflated tree and passing them to the protected constructor, which stores each one
 * after the base class records the root and local field count.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.AnimationsView;
import com.meldenor.school.assignment.ui.views.ZoomScrollView;

public abstract class FragmentQuizSelfStudyBinding extends ViewDataBinding {
  @NonNull
  public final AnimationsView animationsView;

  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout progressContainer;

  @NonNull
  public final FrameLayout quizAnswerContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ZoomScrollView zoomScrollView;

  @NonNull
  public final TextView titleText;

  /**
   * Views must come in exactly this order. Three parameters are FrameLayouts, so passing them in a
   * swapped order still compiles but binds the wrong container to each field.
   */
  protected FragmentQuizSelfStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationsView animationsView, Button button, View divider, FrameLayout topContainer,
      LinearLayout contentLayout, FrameLayout progressContainer, FrameLayout quizAnswerContainer,
      RecyclerView recyclerView, ZoomScrollView zoomScrollView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationsView = animationsView;
    this.button = button;
    this.divider = divider;
    this.topContainer = topContainer;
    this.contentLayout = contentLayout;
    this.progressContainer = progressContainer;
    this.quizAnswerContainer = quizAnswerContainer;
    this.recyclerView = recyclerView;
    this.zoomScrollView = zoomScrollView;
    this.titleText = titleText;
  }

  @NonNull
  public static FragmentQuizSelfStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentQuizSelfStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this abstract type, so the layout resource must resolve to a subclass
    // of it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_self_study, root, attachToRoot, component);
  }
}
