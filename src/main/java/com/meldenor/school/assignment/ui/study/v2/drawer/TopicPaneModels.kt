package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Shared singleton row for the buy action; it carries only its type.
 */
val actionBuyItem = object : TopicPaneItem {
    override val type: TopicPaneItemType
        get() = TopicPaneItemType.ACTION_BUY
}
