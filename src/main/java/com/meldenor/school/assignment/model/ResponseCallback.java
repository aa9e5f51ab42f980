package com.meldenor.school.assignment.model;

import retrofit2.Response;

/**
 * Same shape as NonAuthedModelManager.Callback. Failures arrive as LegacyRetrofitError.
 */
public interface ResponseCallback<T> {

    void onSuccess(Object response, Response nativeResponse);

    void onError(NonAuthedModelManager.LegacyRetrofitError error);
}
