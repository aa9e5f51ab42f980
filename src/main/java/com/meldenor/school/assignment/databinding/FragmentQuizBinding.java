/*
 * Exposes the quiz screen's views as typed final fields and offers static inflate() methods that
 * build the binding from the quiz layout. Callers normally use the three-argument inflate(), which
 * supplies the default component and forwards to the four-argument form. That form hands inflation
 * and view mapping to ViewDataBinding.inflateInternal() and returns the binding created for that
 * layout.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jmedeisis.draglinearlayout.DragLinearLayout;
import com.meldenor.school.assignment.ui.views.AnimationsView;
import com.meldenor.school.assignment.ui.views.SectionsView;
import com.meldenor.school.assignment.ui.views.ZoomScrollView;

public abstract class FragmentQuizBinding extends ViewDataBinding {
  public final AnimationsView animationsView;

  public final Button answerButton;

  public final SectionsView bodySections;

  public final TextView choicesTitle;

  /**
   * The answer choices sit in a DragLinearLayout, whose children can be reordered by dragging.
   */
  public final DragLinearLayout choicesLayout;

  public final FrameLayout commitProgressContainer;

  public final LinearLayout groupedChoicesLayout;

  public final ScrollView groupedChoicesScroll;

  public final TextView groupedChoicesTitle;

  public final ImageView passageNobImage;

  public final ScrollView passageScroll;

  public final SectionsView passageSections;

  public final ZoomScrollView scrollView;

  public FragmentQuizBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimationsView animationsView, Button answerButton, SectionsView bodySections,
      TextView choicesTitle, DragLinearLayout choicesLayout, FrameLayout commitProgressContainer,
      LinearLayout bodyLayout, LinearLayout groupedChoicesDropdownList,
      LinearLayout groupedChoicesLayout, ScrollView groupedChoicesScroll,
      TextView groupedChoicesTitle, ImageView passageNobImage, ScrollView passageScroll,
      SectionsView passageSections, ZoomScrollView scrollView, TextView title) {
    // A local field count of 0 means the binding observes no fields. Only the view references
    // below are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.animationsView = animationsView;
    this.answerButton = answerButton;
    this.bodySections = bodySections;
    this.choicesTitle = choicesTitle;
    this.choicesLayout = choicesLayout;
    this.commitProgressContainer = commitProgressContainer;
    this.groupedChoicesLayout = groupedChoicesLayout;
    this.groupedChoicesScroll = groupedChoicesScroll;
    this.groupedChoicesTitle = groupedChoicesTitle;
    this.passageNobImage = passageNobImage;
    this.passageScroll = passageScroll;
    this.passageSections = passageSections;
    this.scrollView = scrollView;
  }

  /**
   * Same as the four-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentQuizBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null when no default component was set, and that null is
    // passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated view is added to root. root may be null when
   * attachToRoot is false.
   */
  @Deprecated
  public static FragmentQuizBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout resource id determines which binding inflateInternal() creates. If it does not
    // map to this binding type, the implicit cast fails at runtime.
    return ViewDataBinding.inflateInternal(inflater, jp.ellanix.android.R.layout.fragment_quiz, root, attachToRoot, component);
  }
}
