package com.meldenor.school.assignment.core.model.course

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

/**
 * Identifier for a course.
 *
 * This is a lightweight inline wrapper around [String] so that
 * we don't accidentally mix it up with other IDs in code.
 */
@Serializable
@JvmInline
value class CourseId(val value: String)
