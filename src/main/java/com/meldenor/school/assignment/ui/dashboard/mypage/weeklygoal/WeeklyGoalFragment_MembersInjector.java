/*
 * One static setter stores the view model factory in WeeklyGoalFragment's viewModelFactory field.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal;

import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory;

public abstract class WeeklyGoalFragment_MembersInjector {

    public static void injectViewModelFactory(WeeklyGoalFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
