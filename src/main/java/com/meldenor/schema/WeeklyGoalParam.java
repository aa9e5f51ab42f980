package com.meldenor.schema;

/**
 * Carries a weekly goal length in seconds, set at construction and still publicly mutable.
 */
public final class WeeklyGoalParam {

    public long seconds;

    public WeeklyGoalParam(long seconds) {
        this.seconds = seconds;
    }
}
