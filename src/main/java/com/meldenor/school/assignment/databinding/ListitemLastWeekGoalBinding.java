/*
 * Holds the view references of a weekly goal list row: icon, text views, and the layouts that
 * group them. It also holds a nested binding for the included progress circle and the
 * WeeklyGoalUiModel that feeds the row. The constructor only stores what the subclass looked up.
 * Filling the views from the model is left to ListitemLastWeekGoalBindingImpl through setUiModel
 * and its binding pass.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel;

public abstract class ListitemLastWeekGoalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goalIcon;

  @NonNull
  public final VWeeklyGoalCircleThisWeekBinding circleThisWeekBinding;

  @NonNull
  public final LinearLayout goalLayout;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RelativeLayout rangeLayout;

  @NonNull
  public final TextView valueText1;

  @NonNull
  public final TextView valueText2;

  @NonNull
  public final TextView valueText3;

  @NonNull
  public final TextView valueText4;

  @NonNull
  public final RelativeLayout ratioLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Protected so the subclass's setter can store it and its executeBindings can read it. A null
   * model is allowed; the bound views then show default values.
   */
  protected WeeklyGoalUiModel uiModel;

  /**
   * The subclass passes these arguments by casting entries of its bindings array in exactly this
   * order, so any reordering here must be matched there.
   */
  protected ListitemLastWeekGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goalIcon, VWeeklyGoalCircleThisWeekBinding circleThisWeekBinding,
      LinearLayout goalLayout, LinearLayout progressLayout, TextView titleText, TextView subtitleText,
      RelativeLayout rangeLayout, TextView valueText1, TextView valueText2, TextView valueText3,
      TextView valueText4, RelativeLayout ratioLayout, TextView labelText1, TextView labelText2,
      LinearLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goalIcon = goalIcon;
    this.circleThisWeekBinding = circleThisWeekBinding;
    this.goalLayout = goalLayout;
    this.progressLayout = progressLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rangeLayout = rangeLayout;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.ratioLayout = ratioLayout;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.footerLayout = footerLayout;
  }

  /**
   * The implementation registers for the model's property changes, stores it in uiModel, marks it
   * dirty and schedules a rebind. Null is accepted.
   */
  public abstract void setUiModel(@Nullable WeeklyGoalUiModel uiModel);
}
