/*
 * Base binding for layout R.layout.p0. Its inflate methods pass through
 * ViewDataBinding.inflateInternal, which builds the concrete binding. That subclass finds the six
 * views and hands them to the protected constructor. There are no variables, so callers drive the
 * views directly through these fields after inflation.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.ui.views.ReloadView;

/**
 * Typed access to the six views of layout R.layout.p0. Each field is assigned once in the
 * constructor.
 */
public abstract class FragmentCoachingTodoSubjectFilterBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ReloadView reloadView;

  /**
   * The layout's root, which the concrete subclass takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * The subclass passes views in this parameter order from differently numbered slots: progressBar
   * comes from slot 5 and titleTextView from slot 1. Reordering the parameters breaks that
   * pairing.
   */
  protected FragmentCoachingTodoSubjectFilterBottomSheetBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ProgressBar progressBar, RecyclerView recyclerView,
      ReloadView reloadView, ConstraintLayout rootLayout, MaterialButton actionButton,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.reloadView = reloadView;
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.titleTextView = titleTextView;
  }

  /**
   * Delegates to the four-argument form with a null component.
   */
  @NonNull
  public static FragmentCoachingTodoSubjectFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentCoachingTodoSubjectFilterBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates R.layout.p0 and returns its binding. A null component means none is supplied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.p0, root, attachToRoot, component);
  }
}
