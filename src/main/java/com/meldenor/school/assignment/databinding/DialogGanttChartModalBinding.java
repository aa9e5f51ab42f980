/*
 * Base type for the Gantt chart modal binding. It exposes a background overlay, a close icon, the
 * title text and the FragmentContainerView that holds the chart fragment. inflate builds it from
 * R.layout.dialog_gantt_chart_modal through ViewDataBinding.inflateInternal.
 */
package com.meldenor.school.assignment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.meldenor.school.assignment.R;

public abstract class DialogGanttChartModalBinding extends ViewDataBinding {
  public final View backgroundOverlay;

  public final ImageView chartClose;

  /**
   * The chart sits in a fragment hosted by this container, so this binding holds the container but
   * fills no chart content.
   */
  public final FragmentContainerView ganttChartFragment;

  public final TextView ganttViewTitle;

  protected DialogGanttChartModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundOverlay, ImageView chartClose, FragmentContainerView ganttChartFragment,
      TextView ganttViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundOverlay = backgroundOverlay;
    this.chartClose = chartClose;
    this.ganttChartFragment = ganttChartFragment;
    this.ganttViewTitle = ganttViewTitle;
  }

  public static DialogGanttChartModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Only this overload fetches the default component, and it drops the result and passes null on
    // as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static DialogGanttChartModalBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogGanttChartModalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gantt_chart_modal, root, attachToRoot, component);
  }
}
