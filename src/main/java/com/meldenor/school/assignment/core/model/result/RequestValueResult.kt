package com.meldenor.school.assignment.core.model.result

/**
 * Covariant so that Error, typed Nothing, fits any result type; internal constructors keep
 * creation inside this module.
 */
sealed interface RequestValueResult<out T> {

    /**
     * To be used when request has been attempted and
     * has successfully returned some value
     */
    data class Complete<out T> internal constructor(val value: T) : RequestValueResult<T>

    /**
     * To be used when an unknown error occurred while processing request
     */
    data class Error internal constructor(val throwable: Throwable) : RequestValueResult<Nothing>
}
