package com.meldenor.school.assignment.lib.error

/**
 * Represents an error caused by data not being found.
 */
class DataNotFoundError: UserReadableError()
