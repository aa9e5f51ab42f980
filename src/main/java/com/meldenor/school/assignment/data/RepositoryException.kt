/*
 * Wraps several throwables in one exception; its message, network check and equality all derive
 * from the wrapped array.
 */
package com.meldenor.school.assignment.data

import com.meldenor.school.assignment.data.lib.isNetworkError

sealed class RepositoryException: Exception() {

    abstract val exceptions: Array<out Throwable>

    fun hasMatchingException(): Boolean {
        return exceptions.any { it.isNetworkError() }
    }

    override val message: String
        get() = exceptions.joinToString(
            separator = System.lineSeparator(),
            prefix = "Multiple exceptions(${exceptions.size})",
        ) {
            // With messages "a" and "b" the result is "Multiple exceptions(2)a", then "b" on the
            // next line; a null message adds an empty line.
            it.message ?: ""
        }

    class HasElement(override vararg val exceptions: Throwable): RepositoryException()
    class NoSuchElement(override vararg val exceptions: Throwable): RepositoryException()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        /**
         * Compares the concrete class, so HasElement and NoSuchElement holding the same throwables
         * are never equal.
         */
        if (javaClass != other?.javaClass) return false

        other as RepositoryException

        if (!exceptions.contentEquals(other.exceptions)) return false

        return true
    }

    override fun hashCode(): Int {
        return exceptions.contentHashCode()
    }
}
