/*
 * Lets Retrofit suspend functions declared to return DataResult<T> complete with a DataResult
 * instead of throwing. Factory.get inspects each method's return type, which Retrofit presents as
 * Call<DataResult<T>> for suspend functions, and builds an adapter that reports T as the body type
 * for the converter. adapt then wraps the real call in DataResultCall, whose enqueue turns every
 * outcome, whether success, HTTP error or transport failure, into a successful Response carrying a
 * DataResult.
 */
package com.meldenor.school.assignment.core.data.network.retrofit

import com.meldenor.school.assignment.data.DataResult
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

/**
 * Transform the response to [DataResult] by using a wrapper of [Call].
 */
class DataResultCallAdapter(
    private val responseType: Type,
) : CallAdapter<Any, Call<DataResult<*>>> {
    /**
     * Delegates all call state to the wrapped call and only reshapes what reaches the callback.
     */
    internal class DataResultCall(private val delegate: Call<Any>) : Call<DataResult<*>> {
        override fun clone(): Call<DataResult<*>> {
            // Cloning wraps the cloned delegate so the copy still delivers DataResult values.
            return DataResultCall(delegate.clone())
        }

        override fun cancel() {
            delegate.cancel()
        }

        // Suspend function should not be blocking
        override fun execute(): Response<DataResult<*>> {
            throw UnsupportedOperationException("Suspend function should not be blocking.")
        }

        override fun enqueue(callback: Callback<DataResult<*>>) {
            delegate.enqueue(object : Callback<Any?> {
                override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                    // Every branch reports through onResponse with Response.success, so the
                    // suspending caller always resumes with a non-null DataResult and never with
                    // an exception.
                    if (response.isSuccessful()) {
                        // The body is passed on as is, so a successful response without a body,
                        // such as a 204, yields DataResult.Success(null).
                        val result = Response.success<DataResult<*>>(DataResult.Success(response.body()))
                        callback.onResponse(this@DataResultCall, result)
                    } else {
                        // HttpException keeps the Response, so the status code and error body stay
                        // reachable from the DataResult.Error.
                        val result = Response.success<DataResult<*>>(DataResult.Error(HttpException(response)))
                        callback.onResponse(this@DataResultCall, result)
                    }
                }

                override fun onFailure(call: Call<Any?>, t: Throwable) {
                    // Network failures, cancellation and body conversion errors arrive here and
                    // become DataResult.Error(t).
                    val result = Response.success<DataResult<*>>(DataResult.Error(t))
                    callback.onResponse(this@DataResultCall, result)
                }
            })
        }

        override fun isExecuted(): Boolean {
            return delegate.isExecuted()
        }

        override fun isCanceled(): Boolean {
            return delegate.isCanceled()
        }

        override fun timeout(): Timeout {
            return delegate.timeout()
        }

        override fun request(): Request {
            return delegate.request()
        }
    }

    /**
     * Tells Retrofit which type the converter must decode: the T inside DataResult<T>, not
     * DataResult itself.
     */
    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any>): Call<DataResult<*>> = DataResultCall(call)

    class Factory : CallAdapter.Factory() {
        override fun get(
            returnType: Type,
            annotations: Array<out Annotation>,
            retrofit: Retrofit
        ): CallAdapter<*, *>? {
            val rawReturnType = CallAdapter.Factory.getRawType(returnType)

            // A raw `DataResult<Foo>` return type is likely to be unintentional. Function needs to define as suspend.
            if (DataResult::class.java == rawReturnType) {
                val description = buildString {
                    append(annotations.joinToString())
                    append(" return type must be Call<DataResult<Foo>> but it's DataResult<Foo>.")
                    append(" Did you forget to define the function as suspend?")
                }
                Timber.w(description)
                // Returning null after logging lets Retrofit consult the other registered
                // factories for this method.
                return null
            }

            // Non-suspend methods returning other types are left to other factories.
            if (Call::class.java != rawReturnType) {
                return null
            }

            if (returnType !is ParameterizedType) {
                throw IllegalStateException("DataResult return type must be parameterized as DataResult<Foo> or DataResult<out Foo>")
            }

            // For Call<DataResult<List<UserCourseModel>>> this yields
            // DataResult<List<UserCourseModel>>, and the step below then yields
            // List<UserCourseModel>.
            val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)

            // Suspend methods whose result is not DataResult, or is a raw DataResult with no type
            // argument, are skipped here so they keep Retrofit's default throwing behaviour.
            if (responseType !is ParameterizedType || DataResult::class.java != CallAdapter.Factory.getRawType(responseType)) {
                return null
            }

            // getParameterUpperBound also unwraps a wildcard, so DataResult<out Foo> resolves to
            // Foo just like DataResult<Foo>.
            val realResponseType = CallAdapter.Factory.getParameterUpperBound(0, responseType)

            return DataResultCallAdapter(realResponseType)
        }
    }
}
