/*
 * Common contract for topic pane rows, each identified by a TopicPaneItemType.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

interface TopicPaneItem {
    val type: TopicPaneItemType
}
