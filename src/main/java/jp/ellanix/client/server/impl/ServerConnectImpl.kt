/*
 * Implements the server-facing billing calls. Each public method builds a request tagged with the
 * configured product type's slug and a token auth header, calls the API service, and reduces the
 * response to a plain value. Every call body runs inside runCatching and is then passed to
 * handleErrors, which returns successes unchanged and turns any failure into a client error that
 * is logged through the supplied callback and thrown. The class holds no mutable state; its three
 * constructor values are fixed for the life of the instance.
 */
package jp.ellanix.client.server.impl

import java.io.IOException
import java.util.concurrent.CancellationException
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.lifecycle.UserIdentifiersProvider
import jp.ellanix.client.lifecycle.requireAccessToken
import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.ProductType
import jp.ellanix.client.model.Status
import jp.ellanix.client.model.SubscriptionStatus
import jp.ellanix.client.server.ServerConnect
import jp.ellanix.client.server.epochSecondsToDate
import jp.ellanix.client.server.parseServerError
import jp.ellanix.client.server.api.ApiService
import kotlinx.coroutines.TimeoutCancellationException
import retrofit2.HttpException
import timber.log.Timber

internal class ServerConnectImpl(
    private val productType: ProductType,
    private val apiService: ApiService,
    private val userIdentifiersProvider: UserIdentifiersProvider
) : ServerConnect {

    // Ownership check; its result is currently ignored
    private fun checkProductOwned(
        activePurchase: ActivePurchase,
        subscriptionResponse: ApiService.SubscriptionResponse
    ) {
        activePurchase.productIds.contains(subscriptionResponse.productId)
    }

    private suspend fun getAuthHeader(): String {
        // The header has the form "Token <access token>". It is built again for each call, so
        // every request reads the provider's current token.
        return "Token ${userIdentifiersProvider.requireAccessToken()}"
    }

    // Maps a failed result to a client error, reports it and rethrows it
    private fun <T> handleErrors(result: Result<T>, preRun: (Throwable) -> Unit): T {
        // exceptionOrNull is null only when the result succeeded, so getOrThrow then returns the
        // value without throwing.
        val e = result.exceptionOrNull() ?: return result.getOrThrow()

        // Order matters here. TimeoutCancellationException is a CancellationException, so it is
        // matched first and rethrown unchanged, while any other cancellation, and any IOException,
        // becomes a NetworkError carrying the original message. HTTP failures are decoded by
        // parseServerError, and anything else is wrapped with the original exception as its cause.
        val cause = when {
            e is PaymentError || e is TimeoutCancellationException -> e
            e is IOException || e is CancellationException -> ServerError.NetworkError(e.message)
            e is HttpException -> e.parseServerError()
            else -> IllegalStateException("Unknown Error Found ${e::class.java.name} : Not Handled!!", e)
        }
        // The callback runs before the throw, so the caller's log line records the mapped error
        // rather than the raw one.
        preRun(cause)
        throw cause
    }

    // return expire_time in Epoch-seconds
    override suspend fun restorePurchase(purchase: ActivePurchase): Long = handleErrors(runCatching {
        Timber.d("restorePurchase() called")
        // The receipt JSON and signature from the purchase are sent with the product slug for the
        // server to restore.
        val subscriptionRequest = ApiService.SubscriptionRequest(
            productType = productType.slug,
            receipt = purchase.json,
            signature = purchase.signature
        )
        apiService.postSubscriptionRestore("${getAuthHeader()}", subscriptionRequest).run {
            Timber.d("restorePurchase: SubscriptionResponse($this)")
            checkProductOwned(purchase, this)
            // The response's expiry time is returned as it is, in epoch seconds.
            expiryTime
        }
    }) { Timber.e(it, "requestProductIds: ${it.message}") }

    // return expire_time in Epoch-seconds
    override suspend fun postPurchaseReceipt(purchase: ActivePurchase): Long =
        handleErrors(runCatching {
            val subscriptionRequest = ApiService.SubscriptionRequest(
                productType = productType.slug,
                receipt = purchase.json,
                signature = purchase.signature
            )
            // This uses the same request shape as restorePurchase but posts it to the plain
            // subscription endpoint.
            apiService.postSubscription(
                "${getAuthHeader()}",
                subscriptionRequest
            ).run {
                Timber.d("postPurchaseReceipt: SubscriptionResponse($this)")
                checkProductOwned(purchase, this)
                expiryTime
            }
        }) { Timber.e(it, "requestProductIds: ${it.message}") }

    // request the user's product ID(s)
    override suspend fun requestProductIds(): List<String> =
        handleErrors(runCatching {
            Timber.d("requestProductIds() called")
            // The server's ids are copied into a fresh mutable list, so the caller gets a list
            // separate from the response object.
            mutableListOf<String>().also {
                it.addAll(
                    apiService.getUserStatus(productType.slug, "${getAuthHeader()}").productIds
                )
            }
        }) { Timber.e(it, "requestProductIds: ${it.message}") }

    override suspend fun requestSubscriptionStatus(): SubscriptionStatus = handleErrors(runCatching {
        Timber.d("requestSubscriptionStatus() called")
        apiService.getSubscriptionStatus(productType.slug, "${getAuthHeader()}").run {
            // The epoch-second expiry is converted to a date and paired with the response's status
            // string, parsed into a Status.
            val expiryDate = epochSecondsToDate(this.expiryTime)
            SubscriptionStatus(
                Status.parse(this.status),
                expiryDate
            )
        }
    }) { Timber.e(it, "getSubscriptionStatus: ${it.message}") }

    override suspend fun requestBillingUrl(): String = handleErrors(runCatching {
        Timber.d("requestBillingUrl() called")
        // The argument order differs from the status calls: the auth header comes first, then the
        // slug.
        apiService.getBillingUrl("${getAuthHeader()}", productType.slug).billingUrl
    }) { Timber.e(it, "requestBillingUrl: ${it.message}") }

    override suspend fun sendConsentTrail(consentTrailPresetCode: String) {
        handleErrors(runCatching {
            Timber.d("sendConsentTrail() called")
            val consentRequest = ApiService.ConsentRequest(
                productType = productType.slug,
                consentTrailPresetCode = consentTrailPresetCode
            )
            // Whatever postConsents returns is discarded, so the method signals success only by
            // not throwing.
            apiService.postConsents(
                "${getAuthHeader()}",
                consentRequest
            )
        }) { Timber.e(it, "sendConsentTrail: ${it.message}") }
    }
}
