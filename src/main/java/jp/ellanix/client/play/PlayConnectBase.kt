/*
 * Wraps a BillingClient for subscriptions and leaves three steps to subclasses: fetching
 * subscription details, building billing flow parameters and querying purchases. The shared
 * methods call those steps, log the client instance and turn any non-OK BillingResult into a
 * PlayError. A purchase outcome does not come back from the launch call itself: launchBillingFlow
 * suspends on a shared channel until a PurchaseResult is sent into it. The billing client is taken
 * from the provider at each use and is not stored.
 */
package jp.ellanix.client.play

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.toActivePurchase
import jp.ellanix.client.play.impl.PlayConnectImpl
import kotlinx.coroutines.channels.Channel
import org.json.JSONException
import timber.log.Timber

/**
 * 実装クラスでは以下の３点を返せ
 *   ・getSubscriptionDetailsのとき呼ばれる関数
 *   ・launchBillingFlowのとき呼ばれる関数
 *   ・queryPurchases
 */
@ExperimentalSednaApi
abstract class PlayConnectBase(
    private val purchaseChannel: Channel<PlayConnectImpl.PurchaseResult>,
    private val billingClientProvider: () -> BillingClient,
) {
    companion object {
        /**
         * Probes the client once through isFeatureSupported with the given feature string. An OK
         * response selects the ProductDetails-based subclass, and any other code selects the
         * SkuDetails-based one; both get the same channel and provider.
         */
        fun create(
            purchaseChannel: Channel<PlayConnectImpl.PurchaseResult>,
            billingClientProvider: () -> BillingClient,
        ): PlayConnectBase {
            // 機能の対応状況によって ProductDetails 版と SkuDetails 版を切り替える
            return if (billingClientProvider()
                    .isFeatureSupported("fff").responseCode == BillingClient.BillingResponseCode.OK
            ) {
                ProductPlayConnectBase(purchaseChannel, billingClientProvider)
            } else {
                SkuPlayConnectBase(purchaseChannel, billingClientProvider)
            }
        }
    }

    /**
     * Returns the mapped list, which may be null, together with the raw BillingResult, so
     * getSubscriptionDetails can check the result before looking at the list.
     */
    abstract suspend fun fetchSubscriptionDetails(productIds: List<String>): Pair<List<Subscription>?, BillingResult>

    abstract suspend fun queryPurchases(): PurchasesResult

    /**
     * Builds the parameters for buying the given subscription and attaches userIdentifier to the
     * flow; it may throw JSONException.
     */
    @Throws(JSONException::class)
    abstract fun createBillingFlowParams(subscription: Subscription, userIdentifier: String): BillingFlowParams

    suspend fun launchBillingFlow(
        activity: Activity,
        subscription: Subscription,
        userIdentifier: String,
    ): ActivePurchase {
        val billingFlowParams = createBillingFlowParams(subscription, userIdentifier)

        Timber.d("launchBillingFlow: billingClientInstance ${billingClientProvider()}")
        billingClientProvider().launchBillingFlow(
            activity,
            billingFlowParams,
        )
        // Suspends until a PurchaseResult is sent into the shared channel; the purchase outcome is
        // read from here and not from the launch call.
        val (billingResult, list) = purchaseChannel.receive()
        if (billingResult.isError()) throw PlayError.fromBillingResult(billingResult)
        // Exactly one purchased item is accepted: an empty list or two or more purchases throw
        // InvalidPurchasedSkuCount.
        if (list.size != 1) throw PlayError.InvalidPurchasedSkuCount()
        return list.first().toActivePurchase()
    }

    suspend fun getActiveSubscriptions(): List<Purchase> {
        Timber.d("getActiveSubscriptions: billingClientInstance ${billingClientProvider()}")
        val result = queryPurchases()
        // A non-OK query result throws; otherwise the purchase list is returned as the library
        // gives it.
        if (result.billingResult.isError()) throw PlayError.fromBillingResult(result.billingResult)
        return result.purchasesList
    }

    suspend fun getSubscriptionDetails(productIds: List<String>): List<Subscription> {
        Timber.d("getSubscriptionDetails() called with: skuList = [$productIds]")
        Timber.d("getSubscriptionDetails: billingClientInstance ${billingClientProvider()}")
        val (skuDetailsList, billingResult) = fetchSubscriptionDetails(productIds)
        if (billingResult.isError()) throw PlayError.fromBillingResult(billingResult)
        // An error result is checked before the list. A null list with an OK result throws
        // NoSkuFound, while an empty list is returned as is.
        return skuDetailsList ?: throw PlayError.NoSkuFound("PlayStore returned null list.")
    }
}
