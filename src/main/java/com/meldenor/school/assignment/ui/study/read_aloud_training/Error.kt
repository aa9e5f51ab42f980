/*
 * View effect wrapping a UserReadableError for the view to handle.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import com.meldenor.school.assignment.lib.error.UserReadableError

class Error(val userReadableError: UserReadableError) : ViewEffect()
