/*
 * Lesson view effect that carries a course id and whether its bookmark was added.
 */
package com.meldenor.school.assignment.ui.study

import com.meldenor.school.assignment.core.model.course.CourseId

data class SendBookmarkLog(
    val courseId: CourseId,
    val added: Boolean
) : LessonViewEffect()
