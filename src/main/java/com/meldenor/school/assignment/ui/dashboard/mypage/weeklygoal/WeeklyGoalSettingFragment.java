/*
 * Lets the user pick a weekly goal from five preset durations or a custom one, then saves it
 * through a WeeklyGoalSession taken from the host activity. Preset radio buttons are inflated at
 * runtime and tagged with their minutes; radioButtons lists them, then the layout's custom button
 * last, and selectedIndex points into that list. The custom value comes from
 * WeeklyGoalMinutesPickerDialogFragment, which calls back into onMinutesSelected. Saving hands the
 * minutes to the session, whose sticky success or failure events arrive over the event bus while
 * the fragment is resumed.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment;
import com.meldenor.school.assignment.databinding.FragmentWeeklyGoalSettingBinding;
import com.meldenor.school.assignment.databinding.VWeeklygoalRadiobuttonBinding;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.ScreenNames;
import com.meldenor.school.assignment.model.session.WeeklyGoalSession;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WeeklyGoalSettingFragment extends BaseFragment implements WeeklyGoalMinutesPickerDialogFragment.Callback {
    /**
     * The order here fixes the order of the preset buttons and so their indices: 15 is index 0 and
     * 120 is index 4.
     */
    public static final long[] PRESET_MINUTES = new long[] { 15, 30, 60, 90, 120 };
    public FragmentWeeklyGoalSettingBinding binding;
    public WeeklyGoalSession session;
    public List<RadioButton> radioButtons;
    public int selectedIndex;
    /**
     * Holds whatever setDurationText last received. That includes each preset label built in
     * onCreateView, so after inflation it is 120 until onViewCreated sets it again.
     */
    public long customMinutes;
    public static final String LOG_TAG = WeeklyGoalSettingFragment.class.getSimpleName();
    /**
     * Holds the last event re-posted to the session. If that same object is delivered here again,
     * it is ignored instead of being forwarded in a loop.
     */
    private Object forwardedEvent;

    @Override
    public ScreenNames getScreenNames() {
        return ScreenNames.WEEKLY_GOAL_SETTING;
    }

    public static WeeklyGoalSettingFragment newInstance(long minutes) {
        WeeklyGoalSettingFragment fragment = new WeeklyGoalSettingFragment();

        Bundle argument = new Bundle();
        argument.putLong("minutes", minutes);
        fragment.setArguments(argument);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof WeeklyGoalSession.Callback) {
            session = ((WeeklyGoalSession.Callback) context).getWeeklyGoalSession();
            // Loads the current goal on every attach, and only when the host implements the
            // callback.
            session.loadThisWeeklyGoal();
        }
    }

    @Override
    public void onDestroy() {
        session.dispose();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bus is registered only while resumed. Because the subscribers are sticky, an event
        // posted while paused is delivered on the next registration.
        session.registerEventBus(this);
    }

    @Override
    public void onPause() {
        session.unregisterEventBus(this);
        super.onPause();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weekly_goal_setting,
                container, false);

        for (long minutes: PRESET_MINUTES) {
            // The button is inflated without attaching to its parent and is added explicitly on
            // the next lines, once per preset.
            VWeeklygoalRadiobuttonBinding rbBinding = DataBindingUtil.inflate(inflater, R.layout.v_weeklygoal_radiobutton, binding.linearLayout, false);
            setDurationText(rbBinding.radioButton, minutes);
            rbBinding.radioButton.setTag(minutes);
            binding.linearLayout.addView(rbBinding.getRoot());
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.relativeLayout.setOnClickListener(this::showMinutesPicker);
        binding.button.setOnClickListener(this::saveGoal);

        // Preset buttons are added at runtime, so collect them from the layout's children.
        radioButtons = new ArrayList<>();
        // Only direct RadioButton children are collected, in layout order, so preset indices
        // follow PRESET_MINUTES.
        for (int i = 0; i < binding.linearLayout.getChildCount(); i++) {
            View child = binding.linearLayout.getChildAt(i);
            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }
        binding.radioButton.setOnCheckedChangeListener(this::onCustomCheckedChanged);
        // Adding the custom button last is what makes getCustomButtonIndex return size minus 1.
        radioButtons.add(binding.radioButton);
        for (RadioButton radioButton : radioButtons) {
            radioButton.setOnClickListener(radioClickListener);
        }

        long minutes = 15;
        selectedIndex = 0;
        if (savedInstanceState != null) {
            // On restore, the custom label value and the selection come back from
            // onSaveInstanceState.
            minutes = savedInstanceState.getLong("customMinutes", 15L);
            selectedIndex = savedInstanceState.getInt("selectedRadioButtonIndex", 0);
        } else {
            minutes = requireArguments().getLong("minutes", 15L);
            // On a fresh start, a preset match such as 60 selects index 2, and the custom label
            // falls back to 15. A non-preset value such as 45 selects the custom button and keeps
            // 45 for its label.
            selectedIndex = findIndexForMinutes(minutes);
            if (selectedIndex < 0) {
                selectedIndex = getCustomButtonIndex();
            } else {
                minutes = 15;
            }
        }

        // This also sets customMinutes to the label value, so the picker later opens at what the
        // label shows.
        setDurationText(binding.textView, minutes);
        clearRadioSelection();
        // selectedIndex must be within the list here. Saved and computed indices come from the
        // same list layout.
        radioButtons.get(selectedIndex).setChecked(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedRadioButtonIndex", selectedIndex);
        outState.putLong("customMinutes", customMinutes);
    }

    @Override
    public void onMinutesSelected(long minutes) {
        // Updating the label also records the picked minutes in customMinutes, which saveGoal uses
        // for the custom button.
        setDurationText(binding.textView, minutes);
        clearRadioSelection();
        binding.radioButton.setChecked(true);
        selectedIndex = getCustomButtonIndex();
    }

    public final void clearRadioSelection() {
        for (RadioButton radioButton : radioButtons) {
            radioButton.setChecked(false);
        }
    }

    public final int findIndexForMinutes(Long minutes) {
        for (int i = 0; i < radioButtons.size(); i++) {
            // Tags were set from a long, so they are boxed as Long and equals matches them only
            // against a Long; an Integer tag would never match.
            if (minutes.equals(radioButtons.get(i).getTag())) {
                return i;
            }
        }

        return -1;
    }

    public final int getCustomButtonIndex() {
        return radioButtons.size() - 1;
    }

    private void showMinutesPicker(View view) {
        WeeklyGoalMinutesPickerDialogFragment.newInstance(customMinutes, this)
                .show(getParentFragmentManager(), "WeeklyGoalMinutesPickerDialogFragment");
    }

    private void saveGoal(View view) {
        // A preset's Long tag wins: for example, choosing 90 saves 90 whatever the custom label
        // shows. A null tag falls back to customMinutes.
        Long minutes = (Long)radioButtons.get(selectedIndex).getTag();
        if (minutes == null) {
            minutes = customMinutes;
        }

        session.updateWeeklyGoal(minutes);
    }

    public final void onCustomCheckedChanged(CompoundButton button, boolean isChecked) {
        // The custom duration label is enabled only while the custom button is checked.
        binding.textView.setEnabled(isChecked);
    }

    /**
     * The field initializer runs at construction, so the listener already exists when
     * onViewCreated attaches it.
     */
    public final View.OnClickListener radioClickListener = this::onPresetSelected;

    public final void onPresetSelected(View view) {
        // Every button is unchecked by hand and then the tapped one is checked, so exactly one
        // button stays checked across presets and custom.
        clearRadioSelection();

        RadioButton checked = (RadioButton)view;
        checked.setChecked(true);

        selectedIndex = radioButtons.indexOf(checked);
        // A view not in the list falls back to the first preset rather than leaving -1, which
        // would break the get calls that use selectedIndex.
        if (selectedIndex == -1) {
            selectedIndex = 0;
        }
    }

    public final void setDurationText(TextView text, long minutes) {
        customMinutes = minutes;
        // Passes whole hours and the remaining minutes: 135 becomes 2 and 15.
        text.setText(getString(R.string.weekly_goal_duration_format,
                TimeUnit.MINUTES.toHours(minutes),
                minutes % 60));
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onObserve(@NonNull WeeklyGoalSession.UpdateWeeklyGoalSuccessEvent event) {
        if (event == forwardedEvent) {
            return;
        }
        forwardedEvent = event;
        // The success event is passed on to the session before the toast appears and the screen
        // closes.
        session.postEvent(event);

        Toast.makeText(requireContext(), R.string.weekly_goal_updated, Toast.LENGTH_LONG).show();

        requireActivity().finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onObserve(@NonNull WeeklyGoalSession.UpdateWeeklyGoalFailureEvent event) {
        if (event == forwardedEvent) {
            return;
        }
        // Failure is forwarded and logged only; the screen stays open so the user can try again.
        forwardedEvent = event;
        session.postEvent(event);

        Logger.logError(LOG_TAG, "UpdateWeeklyGoalFailureEvent: ", event.getThrowable());
    }
}
