/*
 * Declares the weekly goal screen's list, progress bar and container views, together with two
 * bindable inputs: the view model and its view state. Subclasses implement the two setters, which
 * store the value and trigger a rebind. The subclass's visibility rules read viewState, while
 * viewModel is read by its retry callback.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.WeeklyGoalViewModel;

public abstract class FragmentWeeklyGoalBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout container;

  /**
   * Protected so that only the subclass's binding logic reads it; outside code goes through
   * setViewModel.
   */
  @Bindable
  protected WeeklyGoalViewModel viewModel;

  @Bindable
  protected WeeklyGoalViewModel.ViewState viewState;

  protected FragmentWeeklyGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ProgressBar progressBar, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.container = container;
  }

  public abstract void setViewModel(@Nullable WeeklyGoalViewModel viewModel);

  public abstract void setViewState(@Nullable WeeklyGoalViewModel.ViewState viewState);
}
