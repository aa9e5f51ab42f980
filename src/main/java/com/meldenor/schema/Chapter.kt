package com.meldenor.schema

/**
 * A titled group of [Section]s with an optional label.
 */
data class Chapter(
    val id: String,
    val title: String,
    val label: String?,
    val sections: List<Section>
) : SectionContainer {
    /**
     * Walks only this chapter's own sections, through the shared overload.
     */
    override fun forEachSection(operator: Predicate<Section>): Boolean = SectionContainerUtil.forEachSection(operator, sections)
}
