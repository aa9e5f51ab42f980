/*
 * Lesson data: an id, a chapter type and its chapters.
 */
package com.meldenor.schema

/** 授業 */
data class Lesson(
    val id: String,
    val chapterType: ChapterType,
    val chapters: List<Chapter>,
) : SectionContainer {

    /**
     * The section walk and its Boolean result are delegated to SectionContainerUtil over the
     * chapter list.
     */
    override fun forEachSection(operator: Predicate<Section>): Boolean =
        SectionContainerUtil.forEachSectionInCollection(operator, chapters)
}
