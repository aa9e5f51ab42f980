/*
 * Progress of studying a chapter: not started, in progress or complete.
 */
package com.meldenor.school.assignment.ui.study.drawer

enum class StudyStatus {
    NOT_STARTED,
    IN_PROGRESS,
    COMPLETE,
    ;
}
