/*
 * Holds one answer with its body and alternative sections; forEachSection walks only the body,
 * never the alternatives.
 */
package com.meldenor.schema

data class Answer(
    val id: String,
    val correct: Boolean,
    val body: List<Section>,
    val alternatives: List<Section>,
    val answerCategoryId: String,
    val numbering: String?
) : SectionContainer {
    override fun forEachSection(operator: Predicate<Section>): Boolean {
        return SectionContainerUtil.forEachSection(operator, body)
    }
}
