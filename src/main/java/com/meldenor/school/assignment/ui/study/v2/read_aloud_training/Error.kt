/*
 * View effect that carries an error which can be shown to the user.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import com.meldenor.school.assignment.lib.error.UserReadableError

class Error(val userReadableError: UserReadableError) : ViewEffect()
