package com.meldenor.school.assignment.core.model.result

/**
 * Outcome of a request whose value, if any, has already been stored; [RequestValueResult] carries
 * the value instead.
 */
sealed interface RequestResult {

    /**
     * To be used when request has been attempted and has successfully completed
     */
    data object Complete : RequestResult

    /**
     * To be used when an unknown error occurred while processing request
     */
    data class Error(val throwable: Throwable) : RequestResult {
        val error: Throwable
            get() = throwable

        val exception: Throwable
            get() = throwable
    }
}
