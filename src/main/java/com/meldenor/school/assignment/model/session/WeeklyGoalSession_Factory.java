/*
 * Provides a static newInstance that builds a WeeklyGoalSession from its two repositories by
 * calling the constructor directly; the class is abstract and declared as a dagger Provider of
 * sessions.
 */
package com.meldenor.school.assignment.model.session;

import com.meldenor.school.assignment.model.repository.LastWeeklyGoalRepository;
import com.meldenor.school.assignment.model.repository.WeeklyGoalRepository;

import dagger.internal.Provider;

/**
 * A factory for {@link WeeklyGoalSession} instances.
 */
public abstract class WeeklyGoalSession_Factory implements Provider<WeeklyGoalSession> {

    public static WeeklyGoalSession newInstance(
        WeeklyGoalRepository weeklyGoalRepository,
        LastWeeklyGoalRepository lastWeeklyGoalRepository) {
        return new WeeklyGoalSession(weeklyGoalRepository, lastWeeklyGoalRepository);
    }
}
