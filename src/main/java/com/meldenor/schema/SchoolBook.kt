/*
 * Pairs a subject with its school book code, which may be null.
 */
package com.meldenor.schema

data class SchoolBook(
    val subjectCode: String,
    val subjectName: String,
    val schoolbookCode: String?,
    val isSet: Boolean
)
