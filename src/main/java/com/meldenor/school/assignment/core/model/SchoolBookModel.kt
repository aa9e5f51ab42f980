/*
 * Holds one book entry's codes, name, publisher and isSet flag; only subjectCode and isSet cannot
 * be null.
 */
package com.meldenor.school.assignment.core.model

data class SchoolBookModel(
    val code: String?,
    val subjectCode: String,
    val name: String?,
    val publisherName: String?,
    val isSet: Boolean
)
