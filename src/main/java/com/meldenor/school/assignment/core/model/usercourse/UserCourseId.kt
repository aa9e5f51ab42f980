/*
 * Wraps a String id in an inline class, serialized as the bare string.
 */
package com.meldenor.school.assignment.core.model.usercourse

import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class UserCourseId(val value: String)
