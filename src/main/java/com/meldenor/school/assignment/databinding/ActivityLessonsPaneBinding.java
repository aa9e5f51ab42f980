/*
 * Declares the typed binding for activity_lessons_pane, with nine public view fields and one
 * bindable LessonViewState. The views cover the drawer, the toolbar, three texts, two toggle
 * images and a navigation container. Callers hand a state to the abstract setViewState, which the
 * subclass uses to mark the views dirty, and read it back with getViewState. The static inflate
 * and bind overloads all pass R.layout.activity_lessons_pane to the ViewDataBinding helpers. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is given.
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

public abstract class ActivityLessonsPaneBinding extends ViewDataBinding {
  /**
   * Every view field is final and fixed by the constructor, so a caller can keep the reference for
   * as long as the binding lives.
   */
  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.LinearLayout contents;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.TextView subtitleText;

  @NonNull
  public final android.widget.TextView footerText;

  @NonNull
  public final android.widget.ImageView toggleMyCourseButtonOn;

  @NonNull
  public final android.widget.ImageView toggleMyCourseButtonOff;

  @NonNull
  public final android.widget.FrameLayout navigationView;

  @Bindable
  protected com.meldenor.school.assignment.ui.study.LessonViewState mViewState;

  /**
   * The argument order must match the order ActivityLessonsPaneBindingImpl reads its bindings
   * array, from slot 0 (drawerLayout) to slot 8 (navigationView).
   */
  protected ActivityLessonsPaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.LinearLayout contents,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView titleText,
      android.widget.TextView subtitleText,
      android.widget.TextView footerText,
      android.widget.ImageView toggleMyCourseButtonOn,
      android.widget.ImageView toggleMyCourseButtonOff,
      android.widget.FrameLayout navigationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.contents = contents;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
    this.toggleMyCourseButtonOn = toggleMyCourseButtonOn;
    this.toggleMyCourseButtonOff = toggleMyCourseButtonOff;
    this.navigationView = navigationView;
  }

  /**
   * The implementation stores the state, flags it dirty and requests a rebind. The views change
   * only when the bindings execute, not inside this call.
   */
  public abstract void setViewState(@Nullable com.meldenor.school.assignment.ui.study.LessonViewState viewState);

  @Nullable
  public com.meldenor.school.assignment.ui.study.LessonViewState getViewState() {
    return mViewState;
  }

  @NonNull
  public static ActivityLessonsPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null; the attachToRoot flag decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityLessonsPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLessonsPaneBinding>inflateInternal(inflater, R.layout.activity_lessons_pane, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLessonsPaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLessonsPaneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<ActivityLessonsPaneBinding>inflateInternal(inflater, R.layout.activity_lessons_pane, null, false, component);
  }

  public static ActivityLessonsPaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view is expected to be inflated from activity_lessons_pane; the binding looked up for it
   * is cast to this type.
   */
  public static ActivityLessonsPaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLessonsPaneBinding)bind(component, view, R.layout.activity_lessons_pane);
  }
}
