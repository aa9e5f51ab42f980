/*
 * Kinds of rows the topic pane list can hold, one for each row type.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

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

    RATING,
}
