/*
 * Maps the server's Usage.Status onto the app's study states, each tagged with an int value.
 */
package com.meldenor.school.assignment.model;

import com.meldenor.schema.Usage;

public enum StudyStatus {
    UNDEFINED(-1),
    NOT_STARTED(0),
    STARTED(1),
    COMPLETED(2),
    MASTERED(3),
    SUBMITTED(4),;

    private final int value;

    StudyStatus(int value) {
        this.value = value;
    }

    public static StudyStatus fromUsage(Usage usage) {
        return fromStatus(usage.status);
    }

    /**
     * A null status counts as NOT_STARTED, as does any case not listed; IN_PROGRESS maps to
     * STARTED and TRY_IT_AGAIN to COMPLETED, so UNDEFINED is never returned here.
     */
    public static StudyStatus fromStatus(Usage.Status status) {
        if (status == null) {
            return NOT_STARTED;
        }
        switch (status) {
            case NOT_STARTED:
                return NOT_STARTED;
            case IN_PROGRESS:
                return STARTED;
            case TRY_IT_AGAIN:
                return COMPLETED;
            case MASTERED:
                return MASTERED;
            case SUBMITTED:
                return SUBMITTED;
            default:
                return NOT_STARTED;
        }
    }
}
