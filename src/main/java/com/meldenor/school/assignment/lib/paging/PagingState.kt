/*
 * Models the states of a paged list load, split into states for the first load, states for later
 * pages, and Empty. The two failure states carry the Throwable and a retry lambda that a caller
 * can invoke to rerun the failed load. Object states are singletons, so they compare by identity.
 */
package com.meldenor.school.assignment.lib.paging

/**
 * Initial, InitialLoading, InitialSucceeded, InitialLoadFailure and Empty all yield false for
 * isLoadingOrSucceeded.
 */
sealed class PagingState {

    /**
     * [PagingSucceeded] or [PagingLoading] or [PagingLoadFailure]
     */
    val isLoadingOrSucceeded: Boolean
        get() = this is PagingLoading || this is PagingLoadFailure || this is PagingSucceeded

    /**
     * Initial State
     */
    object Initial : PagingState()

    /**
     * Loading data for first time
     */
    object InitialLoading : PagingState()

    /**
     * Load data for first time succeeded
     */
    object InitialSucceeded : PagingState()

    /**
     *  Load data for first time failed
     */
    data class InitialLoadFailure(
        val throwable: Throwable,
        val retryBlock: () -> Unit
    ) : PagingState() {

        /**
         * Equality needs both fields to match. Kotlin lambdas and Throwable do not override
         * equals, so in practice two failures are equal only when they share the same exception
         * instance and the same retry lambda instance.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InitialLoadFailure) return false

            if (throwable != other.throwable) return false
            if (retryBlock != other.retryBlock) return false

            return true
        }

        /**
         * Combines both field hashes with the factor 31, so equal failures hash alike, which keeps
         * this consistent with equals.
         */
        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + retryBlock.hashCode()
            return result
        }
    }

    /**
     * Data Empty
     */
    object Empty : PagingState()

    /**
     * Load paging
     */
    object PagingLoading : PagingState()

    /**
     * Load paging success
     */
    object PagingSucceeded : PagingState()

    /**
     * Load paging failed
     */
    data class PagingLoadFailure(val throwable: Throwable, val retryBlock: () -> Unit) : PagingState() {

        /**
         * Same equality rule as InitialLoadFailure: a failure with a freshly created retry lambda
         * never equals an earlier one.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PagingLoadFailure) return false

            if (throwable != other.throwable) return false
            if (retryBlock != other.retryBlock) return false

            return true
        }

        /**
         * Hash uses the same two fields as equals.
         */
        override fun hashCode(): Int {
            var result = throwable.hashCode()
            result = 31 * result + retryBlock.hashCode()
            return result
        }
    }
}
