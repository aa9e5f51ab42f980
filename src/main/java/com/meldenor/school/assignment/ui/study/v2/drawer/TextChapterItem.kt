/*
 * Represents one text chapter in the topic drawer, holding its index, id, title, study status,
 * position and selection flag. Construction rejects an IN_PROGRESS status, so every instance is
 * either NOT_STARTED or COMPLETE.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

data class TextChapterItem(
    private val chapterIndex: Int,
    private val chapterId: String,
    val chapterTitle: String,
    val studyStatus: StudyStatus,
    override var position: Position = Position.MIDDLE,
    private var selected: Boolean = false
) : ChapterItem() {

    override val type: TopicPaneItemType = TopicPaneItemType.TEXT

    init {
        // A data class's copy() runs this constructor too, so copy(studyStatus = IN_PROGRESS) also
        // throws.
        if (studyStatus == StudyStatus.IN_PROGRESS) throw UnsupportedOperationException("Text Chapters do not support in progress study status")
    }

    /**
     * selected is a primary-constructor property, so changing it here changes equals and hashCode
     * for this item.
     */
    override fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun getChapterId(): String {
        return chapterId
    }

    override fun getChapterIndex(): Int {
        return chapterIndex
    }
}
