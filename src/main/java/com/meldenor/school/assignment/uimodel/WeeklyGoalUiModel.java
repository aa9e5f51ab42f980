/*
 * Converts one weekly-goal record into the values that a data-bound weekly goal screen reads. All
 * work happens in the constructor. Durations in seconds become HourMinute pairs, the achievement
 * percentage picks a colour, and the ISO year and week number become a Monday-to-Sunday range
 * string. The watched-difference text depends on the record type: a QlearnLastWeeklyGoal yields a
 * signed difference plus a streak and a topic-usage flag, while any other record yields the time
 * still left to the goal. The getters return the stored results and never recompute them.
 */
package com.meldenor.school.assignment.uimodel;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.meldenor.schema.QlearnLastWeeklyGoal;
import com.meldenor.schema.QlearnWeeklyGoalInterface;
import com.meldenor.schema.WeeklyGoal;
import com.meldenor.schema.WeeklyUsage;
import com.meldenor.school.assignment.R;

import java.time.LocalDate;
import java.time.temporal.WeekFields;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * {@link WeeklyGoal} and {@link WeeklyUsage} UI view model.
 *
 */
public class WeeklyGoalUiModel extends BaseObservable {
    private final String watchedDiffText;
    private final String weekRangeText;
    private final int achievementColor;
    @Nullable
    private final Integer achievementPercentage;
    private final long correctCount;
    private final HourMinute goalToGo;
    private final boolean hasTopicUsages;
    private final HourMinute weeklyGoal;
    private final long watchedCount;
    private final HourMinute weeklyWatched;
    private final HourMinute allWatched;
    private final int streak;

    public WeeklyGoalUiModel(Context context, QlearnWeeklyGoalInterface qwgi) {
        // Colours are resolved from the application context; the strings below still use the
        // passed context.
        Context appContext = context.getApplicationContext();
        WeeklyUsage usage = qwgi.getWeeklyUsage();
        WeeklyGoal goal = qwgi.getWeeklyGoal();

        allWatched = new HourMinute(TimeUnit.SECONDS, qwgi.getRoundedAllWatchedSeconds());
        weeklyWatched = new HourMinute(TimeUnit.SECONDS, usage.getRoundedWatchedSeconds());
        watchedCount = usage.getWatchedCount();
        correctCount = usage.getCorrectCount();
        weeklyGoal = new HourMinute(TimeUnit.SECONDS, goal.getRoundedSeconds());
        if (qwgi.getRoundedSecondsToGoal() != null) {
            // A null seconds-to-goal leaves goalToGo null, and the goal-to-go getters then return
            // null too.
            goalToGo = new HourMinute(TimeUnit.SECONDS, qwgi.getRoundedSecondsToGoal().intValue());
        } else {
            goalToGo = null;
        }
        achievementPercentage = qwgi.getAchievementPercentage();
        // Only a non-null percentage of at least 100 picks the reached colour; 99 or null pick the
        // other one.
        achievementColor = achievementPercentage != null && achievementPercentage.intValue() >= 100
                ? ContextCompat.getColor(appContext, R.color.achievementReachedColor)
                : ContextCompat.getColor(appContext, R.color.achievementNotReachedColor);

        // Sets the ISO week-based year first, then the week within it, then day 1, which in ISO
        // numbering is Monday.
        LocalDate weekStart = LocalDate.now()
                .with(WeekFields.ISO.weekBasedYear(), qwgi.getYear())
                .with(WeekFields.ISO.weekOfWeekBasedYear(), qwgi.getWeekNumber())
                .with(WeekFields.ISO.dayOfWeek(), 1);
        LocalDate weekEnd = weekStart.plusDays(6);
        // Both ends carry their own year and month because a week can span two months or two
        // years; Locale.US applies US number formatting whatever the device locale.
        weekRangeText = String.format(Locale.US, context.getString(R.string.weekRangeFormat),
                weekStart.getYear(), weekStart.getMonthValue(), weekStart.getDayOfMonth(),
                weekEnd.getYear(), weekEnd.getMonthValue(), weekEnd.getDayOfMonth());

        // Goal seconds minus weekly watched seconds, used only in the non-last branch, where a
        // positive value means time still left. Example: a goal of 18,000 and 12,600 watched give
        // 5,400, which HourMinute splits into 1 hour 30 minutes.
        long watchedDiff = qwgi.getWeeklyGoal().getRoundedSeconds() - usage.getRoundedWatchedSeconds();

        if (qwgi instanceof QlearnLastWeeklyGoal) {
            QlearnLastWeeklyGoal lastGoal = (QlearnLastWeeklyGoal) qwgi;

            // Prefix the watched time difference with "+" or "-".
            if (lastGoal.getWatchedSecondsDiff() != null) {
                // Zero counts as non-negative and gets the plus sign.
                String diffOperator = lastGoal.getWatchedSecondsDiff().intValue() >= 0 ? "+" : "-";
                int diff = Math.abs(lastGoal.getWatchedSecondsDiff().intValue());
                // Example: a diff of -4,500 gives "-", then 1 hour and (4,500/60)%60 = 15 minutes,
                // so the hours-and-minutes format is used; 1,500 gives 0 hours and 25 minutes, so
                // only minutes are shown. Under 60 seconds gives 0 minutes here, unlike
                // HourMinute.
                int diffHour = diff / 3600;
                int diffMinute = (diff / 60) % 60;
                if (diffHour > 0) {
                    watchedDiffText = context.getString(R.string.signedHoursMinutesFormat,
                            diffOperator, diffHour, diffMinute);
                } else {
                    watchedDiffText = context.getString(R.string.signedMinutesFormat,
                            diffOperator, diffMinute);
                }
            } else {
                // With no diff in the record, the text is empty rather than zero.
                watchedDiffText = "";
            }

            // A null streak shows as 0; topic usages count only when the list is non-null and
            // non-empty.
            streak = lastGoal.getStreak() != null ? lastGoal.getStreak().intValue() : 0;
            hasTopicUsages = lastGoal.getTopicUsages() != null && !lastGoal.getTopicUsages().isEmpty();
        } else {
            // Show the time still left to reach the weekly goal.
            if (watchedDiff > 0) {
                // Only reached when watchedDiff is positive, so HourMinute's sub-minute rule turns
                // a 30-second shortfall into 1 minute.
                HourMinute watchedDiffHm = new HourMinute(TimeUnit.SECONDS, watchedDiff);
                String watchedDiffFormatted = HourMinute.getHours(watchedDiffHm) > 0
                        ? String.format(Locale.US, context.getString(R.string.hoursMinutesFormat),
                        HourMinute.getHours(watchedDiffHm), HourMinute.getMinutes(watchedDiffHm))
                        : String.format(Locale.US, context.getString(R.string.minutesOnlyFormat),
                        HourMinute.getMinutes(watchedDiffHm));
                watchedDiffText = String.format(Locale.US, context.getString(R.string.watchedDiffFormat), watchedDiffFormatted);
            } else {
                // A met or exceeded goal, including a zero goal with zero watched time, shows the
                // no-watched string.
                watchedDiffText = context.getString(R.string.noWatchedText);
            }

            // Only the last weekly goal has a streak and topic usages.
            streak = 0;
            hasTopicUsages = false;
        }
    }

    @Bindable
    public String getWatchedDiffText() {
        return watchedDiffText;
    }

    @Nullable
    @Bindable
    public Integer getAchievementPercentage() {
        return achievementPercentage;
    }

    @Bindable
    public int getAchievementColor() {
        return achievementColor;
    }

    /**
     * These getters box longs into Long for data binding; among the Long getters, only the
     * goal-to-go pair can return null.
     */
    @Bindable
    public Long getAllWatchedHours() {
        return HourMinute.getHours(allWatched);
    }

    @Bindable
    public Long getAllWatchedMinutes() {
        return HourMinute.getMinutes(allWatched);
    }

    @Bindable
    public String getCorrectCountText() {
        return String.valueOf(correctCount);
    }

    @Bindable
    public Long getWeeklyGoalHours() {
        return HourMinute.getHours(weeklyGoal);
    }

    @Bindable
    public Long getWeeklyGoalMinutes() {
        return HourMinute.getMinutes(weeklyGoal);
    }

    @Bindable
    public String getStreakText() {
        return String.valueOf(streak);
    }

    @Bindable
    public String getWeekRangeText() {
        return weekRangeText;
    }

    @Bindable
    @Nullable
    public Long getGoalToGoHours() {
        return goalToGo != null
                ? HourMinute.getHours(goalToGo)
                : null;
    }

    @Bindable
    @Nullable
    public Long getGoalToGoMinutes() {
        return goalToGo != null
                ? HourMinute.getMinutes(goalToGo)
                : null;
    }

    @Bindable
    public String getWatchedCountText() {
        return String.valueOf(watchedCount);
    }

    @Bindable
    public Long getWeeklyWatchedHours() {
        return HourMinute.getHours(weeklyWatched);
    }

    @Bindable
    public Long getWeeklyWatchedMinutes() {
        return HourMinute.getMinutes(weeklyWatched);
    }

    public boolean hasTopicUsages() {
        return hasTopicUsages;
    }

    /**
     * Whether learner has set weekly goal.
     *
     * @return boolean value that indicate this setting.
     */
    public boolean isWeeklyGoalSet() {
        // Any goal hours or minutes count, so a 45-minute goal reports true.
        return HourMinute.getHours(weeklyGoal) > 0 || HourMinute.getMinutes(weeklyGoal) > 0;
    }

    /**
     * Whether learner has done any activity that eligible for the watched time.
     *
     * @return boolean value that indicate this status.
     */
    public boolean hasWeeklyWatched() {
        // Any watched hours or minutes count, so 50 watched minutes report true.
        return HourMinute.getHours(weeklyWatched) > 0 || HourMinute.getMinutes(weeklyWatched) > 0;
    }

    /**
     * Splits a duration into whole hours and the minutes left within the hour, truncating.
     * Example: 5,430 seconds give 1 hour and 90 % 60 = 30 minutes; 45 seconds give 0 hours and 1
     * minute; 0 gives 0 and 0.
     */
    private static class HourMinute {
        private final long hours;
        private final long minutes;

        private HourMinute(TimeUnit timeUnit, long timeValue) {
            this.hours = timeUnit.toHours(timeValue);
            long duration = timeUnit.toSeconds(timeValue);
            if (duration < TimeUnit.MINUTES.toSeconds(1) && duration > 0) {
                this.minutes = 1; // sub-minute watch time is still rounded to 1 minute
            } else {
                // The modulus is TimeUnit.MINUTES.toSeconds(1), which is 60, so this keeps only
                // the minutes past the last full hour.
                this.minutes = timeUnit.toMinutes(timeValue) % TimeUnit.MINUTES.toSeconds(1);
            }
        }

        static long getHours(HourMinute hourMinute) {
            return hourMinute.hours;
        }

        static long getMinutes(HourMinute hourMinute) {
            return hourMinute.minutes;
        }
    }
}
