/*
 * Turns one WeeklyGoalTopicUsage into display strings once, in the constructor, using string
 * resources; the getters only return the stored values.
 */
package com.meldenor.school.assignment.uimodel;

import android.content.res.Resources;

import com.meldenor.schema.WeeklyGoalTopicUsage;
import com.meldenor.school.assignment.R;

import java.util.concurrent.TimeUnit;

/**
 * {@link WeeklyGoalTopicUsage} UI view model.
 *
 */
public class WeeklyGoalTopicUsageItemUiModel {
    private final String topicId;
    private final String courseName;
    private final String topicName;
    private final String watchedText;
    private final String correctPercentText;

    public WeeklyGoalTopicUsageItemUiModel(Resources resources, WeeklyGoalTopicUsage usage) {
        topicId = usage.getTopicId();
        topicName = usage.getTopicName();
        courseName = usage.getCourseName();
        // Total watched time in minutes, full hours included
        long minutesOutside = TimeUnit.SECONDS.toMinutes(usage.getRoundedWatchedSeconds());
        // The formatted number and the unit string are joined by concatenation, not by one format
        // string.
        watchedText = resources.getString(R.string.watchedMinutesFormat,
                minutesOutside) + resources.getString(R.string.minutesUnit);

        // A null percent falls back to the unknown-percent string instead of a number.
        String correctPercentValue = usage.getCorrectPercent() != null
                ? resources.getString(R.string.correctPercentFormat, usage.getCorrectPercent().intValue())
                : resources.getString(R.string.correctPercentUnknown);
        // The label resource is prepended to whichever value was chosen.
        correctPercentText = resources.getString(R.string.correctPercentLabel) + correctPercentValue;
    }

    public String getCorrectPercentText() {
        return correctPercentText;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getTopicId() {
        return topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public String getWatchedText() {
        return watchedText;
    }
}
