package com.meldenor.school.assignment.ui.study.v2.drawer

/**
 * Item in the drawer pane that can be selected
 */
sealed class ChapterItem : TopicPaneItem, Selectable {

    /**
     * Unique identifier for the chapter represented
     **/
    abstract val chapterId: String
}
