/*
 * One entrance exam subject with its position, exam flags and category names.
 */
package com.meldenor.schema.ayacoaching

data class CoachingEntranceExamSubject(
    val id: String? = null,
    val name: String? = null,
    val position: Int,
    val forCenter: Boolean,
    val forSecond: Boolean,
    val category: String? = null,
    val categoryInJapanese: String? = null
)
