package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Study status of an item
 */
enum class StudyStatus {
    NOT_STARTED,
    /**
     * TextChapterItem and RATChapterItem throw if constructed with this status.
     */
    IN_PROGRESS,
    COMPLETE
}
