package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Position in a group of TopicPaneItems
 */
enum class Position {
    /**
     * Item constructors default to MIDDLE, so group ends must be set explicitly.
     */
    FIRST, MIDDLE, LAST
}
