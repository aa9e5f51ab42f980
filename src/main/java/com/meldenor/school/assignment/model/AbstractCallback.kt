/*
 * Adapts a Retrofit Callback to a ResponseCallback. Transport failures and non-successful
 * responses reach cb.onError wrapped as LegacyRetrofitError, while successful responses go first
 * to the subclass hook and then to cb.
 */
package com.meldenor.school.assignment.model

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

abstract class AbstractCallback<T>(private val cb: ResponseCallback<T>, private val name: String) : Callback<T> {

    override fun onFailure(call: Call<T>, throwable: Throwable) {
        notifyError(throwable)
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            // The subclass hook runs before the outer callback, so its effects are in place when
            // cb.onSuccess fires; the body may be null even on success.
            onSuccess(response.body(), response)
            cb.onSuccess(response.body(), response)

        } else {
            // The name goes into the cause message so the error shows which call failed.
            cb.onError(LegacyRetrofitError.create(response, Throwable("$name was NOT successful!"), null))
        }
    }

    protected abstract fun onSuccess(body: T?, response: Response<T>)

    protected fun notifyError(throwable: Throwable) {
        cb.onError(LegacyRetrofitError.wrap(throwable, null))
    }
}
