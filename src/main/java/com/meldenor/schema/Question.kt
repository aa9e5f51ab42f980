/*
 * Models a question whose body, explanation, hint and choices all carry sections, and lets callers
 * visit those sections or pick a choice by id.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName

/**
 * Gson fills the fields here, and the JSON key "hint" lands in hintHtml.
 */
data class Question(
    val id: String,
    val position: Int,
    val answerType: String,
    val body: List<Section>,
    val explanation: List<Section>?,
    @SerializedName("hint") val hintHtml: List<Section>?,
    val choices: List<Answer>,
    val answerCategories: List<AnswerCategory>,
    val caseSensitive: Boolean,
    val correctAnswersCount: Int,
) : SectionContainer {
    override fun forEachSection(operator: Predicate<Section>): Boolean {
        // The && chain short-circuits, so a false result from body skips explanation, hint and
        // choices, and the nullable lists go to the util unchanged.
        return SectionContainerUtil.forEachSection(operator, body) &&
                SectionContainerUtil.forEachSection(operator, explanation) &&
                SectionContainerUtil.forEachSection(operator, hintHtml) &&
                SectionContainerUtil.forEachSectionInCollection(operator, choices)
    }

    /**
     * The choice with [answerId], or null when none has it.
     */
    fun findAnswerById(answerId: String?): Answer? = choices.firstOrNull { it.id == answerId }
}
