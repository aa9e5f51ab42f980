/*
 * Describes one school book: its codes, grade, subject, ordering position, revision year and
 * publisher.
 */
package com.meldenor.schema

data class SchoolBookInfo(
    val id: String,
    val code: String,
    val gradeId: String,
    val subjectCode: String,
    val name: String,
    val position: Int,
    val revisedYear: Int,
    val publisherName: String
)
