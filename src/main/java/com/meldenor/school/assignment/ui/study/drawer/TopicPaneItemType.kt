/*
 * Lists the kinds of entries a topic pane list can hold, one constant per kind.
 */
package com.meldenor.school.assignment.ui.study.drawer

enum class TopicPaneItemType {
    OPEN_TOPIC_GALLERY,
    ACTION_BUY,
    ACTION_DOWNLOAD,
    DIVIDER,
    VIDEO,
    TEXT,
    RAT,
    QUESTION,
    SUB_QUESTION,
    RATING
}
