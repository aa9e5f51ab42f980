/*
 * Error reported for network failures, with its own message resource instead of the default.
 */
package com.meldenor.school.assignment.lib.error

import com.meldenor.school.assignment.R

class NetworkError: UserReadableError(R.string.T0)
