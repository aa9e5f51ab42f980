/*
 * Exposes the grade-selection signup screen's list, load-more button, next button and progress
 * container as final fields. It also provides inflate() helpers that build the binding from the
 * grade-selection layout. The three-argument inflate() fills in the default component and forwards
 * to the four-argument form, which hands inflation to ViewDataBinding.inflateInternal().
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.ellanix.android.R;

public abstract class FragmentSignupGradeSelectionBinding extends ViewDataBinding {
  public final RecyclerView itemsList;

  public final TextView loadMoreButton;

  public final Button nextButton;

  public final RelativeLayout progressContainer;

  public FragmentSignupGradeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout footerLayout, RecyclerView itemsList,
      TextView loadMoreButton, NestedScrollView nestedScrollView, Button nextButton,
      RelativeLayout progressContainer) {
    // A local field count of 0 means nothing is observed. Only the four views below are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsList = itemsList;
    this.loadMoreButton = loadMoreButton;
    this.nextButton = nextButton;
    this.progressContainer = progressContainer;
  }

  /**
   * Same as the four-argument form, with the component taken from DataBindingUtil.getDefaultComponent().
   */
  public static FragmentSignupGradeSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null default component, when none was set, is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupGradeSelectionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // R.layout.fragment_signup_grade_selection selects which binding is created. With attachToRoot
    // true, the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_signup_grade_selection, root, attachToRoot, component);
  }
}
