/*
 * Shows a dialog with two number pickers, hours from 0 to 99 and minutes in 15-minute steps,
 * starting from a total in minutes that newInstance stores in the arguments Bundle under
 * "minutes". onAttach reads that total back, and onViewCreated splits it across the two pickers. A
 * click on the minutes label runs confirmSelection, which joins the pickers back into minutes and
 * passes a positive total to the callback before dismissing. The callback is held only in a field
 * set by newInstance, so confirmSelection checks it for null.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.DialogWeeklyGoalMinutesPickerBinding;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WeeklyGoalMinutesPickerDialogFragment extends DialogFragment {
    public long minutes;
    public DialogWeeklyGoalMinutesPickerBinding binding;
    public Callback callback;

    public static WeeklyGoalMinutesPickerDialogFragment newInstance(long minutes, Callback callback) {
        WeeklyGoalMinutesPickerDialogFragment fragment = new WeeklyGoalMinutesPickerDialogFragment();
        fragment.callback = callback;

        Bundle argument = new Bundle();
        argument.putLong("minutes", minutes);
        fragment.setArguments(argument);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arg = getArguments();
        if (arg != null) {
            minutes = arg.getLong("minutes");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.WeeklyGoalMinutesPickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_weekly_goal_minutes_picker,
                null, false);
        binding.setLifecycleOwner(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.hoursPicker.setMaxValue(99);
        binding.hoursPicker.setMinValue(0);
        binding.hoursPicker.setFormatter(WeeklyGoalMinutesPickerDialogFragment::formatHours);
        // Hours truncate toward zero: for example, 135 minutes gives 2.
        binding.hoursPicker.setValue((int)TimeUnit.MINUTES.toHours(minutes));

        // The minute picker works in steps of 15 minutes.
        binding.minutesPicker.setMaxValue(100);
        binding.minutesPicker.setMinValue(0);
        binding.minutesPicker.setFormatter(WeeklyGoalMinutesPickerDialogFragment::formatMinutes);
        // The picker value is an index, not minutes. For 135 minutes, 135 % 60 = 15 and 15 / 15 =
        // 1, which shows as "15". Leftovers under 15 are dropped, so 50 becomes index 3, shown as
        // "45".
        binding.minutesPicker.setValue((int)(minutes % 60L) / 15);
        // The range 0 to 3 maps through formatMinutes to 00, 15, 30 and 45.
        binding.minutesPicker.setMaxValue(3);
        binding.minutesPicker.setWrapSelectorWheel(true);

        binding.minutesLabel.setOnClickListener(this::confirmSelection);
    }

    public static String formatHours(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static String formatMinutes(int value) {
        // Turns the 0 to 3 index into minutes before padding it, so index 2 displays as "30".
        return String.format(Locale.US, "%02d", value * 15);
    }

    @Override
    public void onDestroyView() {
        // Clearing the binding keeps the fragment from holding a destroyed view hierarchy.
        binding = null;
        super.onDestroyView();
    }

    public final void confirmSelection(View view) {
        long minutesFromHours = TimeUnit.HOURS.toMinutes(binding.hoursPicker.getValue());
        // For example, 2 hours and index 1 give 120 + 15 = 135 minutes.
        long minutes = minutesFromHours + binding.minutesPicker.getValue() * 15;
        // The only rejected total is zero (0 hours and "00"). In that case a toast appears and the
        // dialog stays open.
        if (minutes > 0) {
            this.minutes = minutes;

            if (callback != null) {
                callback.onMinutesSelected(minutes);
            }

            onDismiss(requireDialog());
        } else {
            Toast.makeText(requireContext(), R.string.weekly_goal_invalid_minutes, Toast.LENGTH_SHORT).show();
        }
    }

    public interface Callback {
        void onMinutesSelected(long minutes);
    }
}
