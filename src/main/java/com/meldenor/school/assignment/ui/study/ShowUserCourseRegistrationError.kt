package com.meldenor.school.assignment.ui.study

import com.meldenor.school.assignment.lib.error.UserReadableError

/**
 * Effect carrying the error of a failed add to or removal from my courses, so its message can be
 * shown.
 */
class ShowUserCourseRegistrationError(val error: UserReadableError) : LessonViewEffect()
