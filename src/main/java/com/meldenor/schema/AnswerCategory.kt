/*
 * Pairs a category id with the single Section belonging to it.
 */
package com.meldenor.schema

data class AnswerCategory(
    val id: String,
    val section: Section
)
