/*
 * Error reported for an HTTP 400 response, with its own message resource.
 */
package com.meldenor.school.assignment.lib.error

import com.meldenor.school.assignment.R

class InvalidCourseError: UserReadableError(R.string.Q0)
