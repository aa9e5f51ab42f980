/*
 * Typed success-or-error callback: body as T plus raw Retrofit Response.
 */
package com.meldenor.school.assignment.model;

import retrofit2.Response;

public interface ResponseCallback<T> {

    void onSuccess(T response, Response nativeResponse);

    void onError(LegacyRetrofitError error);
}
