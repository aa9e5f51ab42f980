/*
 * Common base for chapter rows: selectable drawer items that each carry a chapterId.
 */
package com.meldenor.school.assignment.ui.study.drawer

abstract class ChapterItem : TopicPaneItem, Selectable {
    abstract val chapterId: String
}
