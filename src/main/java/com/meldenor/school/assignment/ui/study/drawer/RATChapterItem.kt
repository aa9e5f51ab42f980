/*
 * Chapter row tagged RAT that refuses an in-progress study status when it is constructed.
 */
package com.meldenor.school.assignment.ui.study.drawer

data class RATChapterItem (
    val chapterIndex: Int ,
    override val chapterId: String,
    val chapterTitle: String,
    val studyStatus: StudyStatus,
    override var position: Position = Position.MIDDLE,
    override var isSelected: Boolean = false
) : ChapterItem() {
    /**
     * This runs on every construction, copy() included, so an IN_PROGRESS status throws
     * UnsupportedOperationException and only NOT_STARTED or COMPLETE get through.
     */
    init {
        if(studyStatus == StudyStatus.IN_PROGRESS) {
            throw UnsupportedOperationException("ReadAloudTraining Chapters do not support in progress study status")
        }
    }

    override val itemType: TopicPaneItemType
        get() = TopicPaneItemType.RAT
}
