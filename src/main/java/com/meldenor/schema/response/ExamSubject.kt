/*
 * Wraps a single subject name so that the exam subject lists hold typed entries.
 */
package com.meldenor.schema.response

data class ExamSubject(val subjectName: String)
