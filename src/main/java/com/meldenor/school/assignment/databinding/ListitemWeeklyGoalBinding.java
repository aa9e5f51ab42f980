/*
 * Abstract binding for a weekly goal item. It exposes final references to a bar chart, several
 * containers, labels, icons, an action button and three nested bindings for included layouts,
 * along with a bindable WeeklyGoalUiModel that subclasses set through setWeeklyGoal. The
 * constructor copies each view argument into the field of the same name, and the subclass is
 * expected to read weeklyGoal when it rebinds. Unlike the other base classes, it offers no inflate
 * factory.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.meldenor.school.assignment.uimodel.WeeklyGoalUiModel;

public abstract class ListitemWeeklyGoalBinding extends ViewDataBinding {

    /**
     * This chart comes from the MPAndroidChart library, the com.github.mikephil.charting package.
     */
    public final BarChart weeklyChart;
    public final LinearLayout chartContainer;
    public final Button actionButton;
    /**
     * This is a nested binding for an included layout, so its own views are reached through it
     * rather than through fields of this class.
     */
    public final VWeeklyGoalCircleThisWeekBinding circleThisWeekBinding;
    public final LinearLayout progressContainer;
    public final ImageView statusIcon;
    public final TextView titleText;
    /**
     * timeBinding and endTimeBinding share one binding type but are separate instances, so they
     * must not be mixed up.
     */
    public final VWeeklyGoalTimeBinding timeBinding;
    public final TextView subtitleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView valueText;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final VWeeklyGoalTimeBinding endTimeBinding;

    /**
     * The subclass reads this model when it rebinds, and it changes only through setWeeklyGoal.
     */
    @Bindable
    protected WeeklyGoalUiModel weeklyGoal;

    /**
     * Takes 17 view and binding arguments in a fixed order. Many share a type, for example the six
     * TextViews and ImageViews and the two time bindings, so a swapped argument compiles but wires
     * the wrong view.
     */
    protected ListitemWeeklyGoalBinding(Object bindingComponent, View root, int localFieldCount,
                                        BarChart weeklyChart,LinearLayout chartContainer,Button actionButton,
                                        VWeeklyGoalCircleThisWeekBinding circleThisWeekBinding,
                                        LinearLayout progressContainer, ImageView statusIcon,
                                        TextView titleText, VWeeklyGoalTimeBinding timeBinding,
                                        TextView subtitleText, ImageView leftIcon,
                                        ImageView rightIcon, TextView valueText,
                                        RelativeLayout leftContainer, RelativeLayout rightContainer,
                                        TextView leftLabel, TextView rightLabel,
                                        VWeeklyGoalTimeBinding endTimeBinding) {
        super(bindingComponent, root, localFieldCount);

        this.weeklyChart = weeklyChart;
        this.chartContainer = chartContainer;
        this.actionButton = actionButton;
        this.circleThisWeekBinding = circleThisWeekBinding;
        this.progressContainer = progressContainer;
        this.statusIcon = statusIcon;
        this.titleText = titleText;
        this.timeBinding = timeBinding;
        this.subtitleText = subtitleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.valueText = valueText;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.leftLabel = leftLabel;
        this.rightLabel = rightLabel;
        this.endTimeBinding = endTimeBinding;

    }
    /**
     * Subclasses store the model here, mark it dirty and request a rebind.
     */
    public abstract void setWeeklyGoal(WeeklyGoalUiModel weeklyGoal);
}
