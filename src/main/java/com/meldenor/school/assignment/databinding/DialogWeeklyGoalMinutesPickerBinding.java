/*
 * Holds the views of a minutes-picker dialog layout: a container, title and unit texts, and hour
 * and minute pickers, each with a label. A subclass supplies them through the constructor.
 */
package com.meldenor.school.assignment.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogWeeklyGoalMinutesPickerBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout pickerLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView unitText;

    @NonNull
    public final NumberPicker hoursPicker;

    @NonNull
    public final TextView hoursLabel;

    @NonNull
    public final NumberPicker minutesPicker;

    @NonNull
    public final TextView minutesLabel;

    /**
     * _localFieldCount is the number of observable slots the base binding reserves for this
     * layout.
     */
    protected DialogWeeklyGoalMinutesPickerBinding(@NonNull Object _bindingComponent,
            @NonNull View _root, int _localFieldCount, @NonNull RelativeLayout pickerLayout,
            @NonNull TextView titleText, @NonNull TextView unitText,
            @NonNull NumberPicker hoursPicker, @NonNull TextView hoursLabel,
            @NonNull NumberPicker minutesPicker, @NonNull TextView minutesLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerLayout = pickerLayout;
        this.titleText = titleText;
        this.unitText = unitText;
        this.hoursPicker = hoursPicker;
        this.hoursLabel = hoursLabel;
        this.minutesPicker = minutesPicker;
        this.minutesLabel = minutesLabel;
    }
}
