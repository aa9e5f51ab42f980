/*
 * Retrofit interface for the in-app billing endpoints: it submits and restores subscription
 * receipts, reads subscription and user status, records consents and fetches a billing URL. Each
 * call takes the Authorization header value from the caller. Request and response bodies are the
 * nested data classes, written and read with snake_case JSON keys by the shared Gson instance.
 */
package jp.ellanix.client.server.api

import androidx.annotation.Keep

import jp.ellanix.client.errors.ServerError

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ApiService {
    @Keep
    data class SubscriptionRequest(val productType: String, val receipt: String, val signature: String)

    @Keep
    data class SubscriptionResponse(val productId: String, val expiryTime: Long)

    /**
     * Gson leaves status null when the JSON has no status field, so callers must handle a missing
     * status.
     */
    @Keep
    data class SubscriptionStatusResponse(val status: String?, val expiryTime: Long)

    @POST("/aya/v1/android/iab/user/subscriptions")
    suspend fun postSubscription(
        @Header("Authorization") authHeader: String,
        @Body request: SubscriptionRequest,
    ): SubscriptionResponse

    @GET("/aya/v1/android/iab/user/subscription/status")
    suspend fun getSubscriptionStatus(
        @Query("product_type") productType: String,
        @Header("Authorization") authHeader: String,
    ): SubscriptionStatusResponse

    /**
     * Takes the same body and returns the same response type as postSubscription, but posts to the
     * restore path.
     */
    @POST("/aya/v1/android/iab/user/subscriptions/restore")
    suspend fun postSubscriptionRestore(
        @Header("Authorization") authHeader: String,
        @Body request: SubscriptionRequest,
    ): SubscriptionResponse

    @Keep
    data class UserStatusResponse(val productIds: List<String>)

    @GET("/aya/v1/android/iab/user/status")
    suspend fun getUserStatus(
        @Query("product_type") productType: String,
        @Header("Authorization") authHeader: String,
    ): UserStatusResponse

    @Keep
    data class ConsentRequest(val productType: String, val consentTrailPresetCode: String)

    /**
     * This call returns no body; a non-2xx reply surfaces as HttpException, which parseServerError
     * can convert.
     */
    @POST("/aya/v1/android/iab/user/consents")
    suspend fun postConsents(
        @Header("Authorization") authHeader: String,
        @Body consentRequest: ConsentRequest
    )

    @Keep
    data class BillingUrlResponse(val billingUrl: String)

    /**
     * The parameter order differs from the other calls, but Retrofit binds by annotation, so the
     * request is unaffected.
     */
    @GET("/aya/v1/android/iab/user/contract/billing_url")
    suspend fun getBillingUrl(
        @Header("Authorization") authHeader: String,
        @Query("product_type") productType: String,
    ): BillingUrlResponse

    /**
     * parseServerError reads error bodies into this type; errorCode is read directly into the
     * ServerError.Code type.
     */
    @Keep
    data class ErrorResponse(
        val errorCode: ServerError.Code,
        val retryable: Boolean,
        val internalMessage: String
    )
}
