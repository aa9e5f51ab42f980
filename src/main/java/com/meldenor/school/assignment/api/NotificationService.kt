/*
 * Retrofit interface for adding and removing a notification token, where each request carries an
 * Authorization header built from a TokenAuthorizationHeaderValue. Registering posts the token as
 * the body and emits the NotificationToken the server returns. Deleting sends type and token as
 * query parameters and only completes.
 */
package com.meldenor.school.assignment.api

import com.meldenor.request.TokenAuthorizationHeaderValue
import com.meldenor.schema.NotificationToken

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface NotificationService {

    @POST("/v1/notification_tokens")
    fun registerNotificationToken(
        @Header("Authorization") authHeader: TokenAuthorizationHeaderValue,
        @Body token: NotificationToken,
    ): Single<NotificationToken>

    @DELETE("/v1/notification_token")
    fun deleteNotificationToken(
        @Header("Authorization") authHeader: TokenAuthorizationHeaderValue,
        @Query("type") type: String,
        @Query("token") notificationToken: String,
    ): Completable
}
