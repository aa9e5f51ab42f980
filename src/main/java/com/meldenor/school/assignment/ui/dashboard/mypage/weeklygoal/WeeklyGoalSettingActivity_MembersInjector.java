/*
 * Writes a given WeeklyGoalSession straight into a WeeklyGoalSettingActivity's weeklyGoalSession
 * field, the field that the activity's getWeeklyGoalSession returns.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal;

import com.meldenor.school.assignment.model.session.WeeklyGoalSession;

public abstract class WeeklyGoalSettingActivity_MembersInjector {
    public static void injectWeeklyGoalSession(WeeklyGoalSettingActivity pWeeklyGoalSettingActivity, WeeklyGoalSession pWeeklyGoalSession) {
        pWeeklyGoalSettingActivity.weeklyGoalSession = pWeeklyGoalSession;
    }
}
