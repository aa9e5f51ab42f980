/*
 * Holds either a success value or a thrown exception. Error is a DataResult<Nothing>, so through
 * the covariant T it fits any DataResult<R>, which is why map and mapSuccessSuspend can return it
 * unchanged.
 */
package com.meldenor.school.assignment.data

sealed class DataResult<out T> {

    data class Success<out T>(val value: T) : DataResult<T>()

    data class Error(val exception: Throwable) : DataResult<Nothing>()


    val error: Throwable?
        get() = when (this) {
            is Success -> null
            is Error -> this.exception
        }

    fun getOrNull(): T? {
        return when (this) {
            is Success -> this.value
            is Error -> null
        }
    }

    inline fun <R> map(converter: (T) -> R): DataResult<R> {
        return when (this) {
            is Success -> Success(converter(this.value))
            is Error -> this
        }
    }

    fun <R> fold(
        onSuccess: (T) -> R,
        onError: (Throwable) -> R,
        lastly: (() -> Unit)? = null
    ): R {
        // lastly runs after either branch only if that branch returns normally, and it does not
        // change the returned value.
        return when (this) {
            is Success -> onSuccess(this.value)
            is Error -> onError(this.exception)
        }.also { lastly?.invoke() }
    }

    /**
     * Works like map, but the converter may suspend, so callers must be in a coroutine.
     */
    suspend inline fun <R> mapSuccessSuspend(converter: suspend (T) -> R): DataResult<R> {
        return when (this) {
            is Success -> Success(converter(this.value))
            is Error -> this
        }
    }

}
