/*
 * Common type for topic pane list entries, each reporting its own TopicPaneItemType.
 */
package com.meldenor.school.assignment.ui.study.drawer

interface TopicPaneItem {
    val itemType: TopicPaneItemType
}
