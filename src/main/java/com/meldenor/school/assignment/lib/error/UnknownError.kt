/*
 * Fallback error for unrecognised failures, with its own message resource.
 */
package com.meldenor.school.assignment.lib.error

import com.meldenor.school.assignment.R

class UnknownError: UserReadableError(R.string.U0)
