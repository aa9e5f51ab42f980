/*
 * Implements the billing steps with the ProductDetails API for subscription products. Detail
 * queries and purchase queries both use the SUBS product type. The billing flow is built from the
 * ProductDetails held in a ProductSubscription, and the results go back to PlayConnectBase, which
 * checks the BillingResult.
 */
package jp.ellanix.client.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.toProductSubscription
import jp.ellanix.client.play.impl.PlayConnectImpl
import kotlinx.coroutines.channels.Channel

@ExperimentalSednaApi
class ProductPlayConnectBase(
    purchaseChannel: Channel<PlayConnectImpl.PurchaseResult>,
    private val billingClientProvider: () -> BillingClient,
) : PlayConnectBase(purchaseChannel, billingClientProvider) {
    override fun createBillingFlowParams(subscription: Subscription, userIdentifier: String): BillingFlowParams {
        // The cast expects a subscription produced by this class's fetchSubscriptionDetails; a
        // SkuSubscription here throws ClassCastException.
        val detail = (subscription as Subscription.ProductSubscription).productDetails
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(detail)
            // Only the first offer is used. With no offer details or a null offer token, no offer
            // token is set.
            detail.subscriptionOfferDetails?.first()?.offerToken?.let {
                setOfferToken(it)
            }
        }.build()


        return BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .setObfuscatedAccountId(userIdentifier)
            .build()
    }

    override suspend fun queryPurchases(): PurchasesResult {
        // Only subscription purchases are queried, so in-app product purchases are not returned.
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        return billingClientProvider().queryPurchasesAsync(params)
    }

    override suspend fun fetchSubscriptionDetails(productIds: List<String>): Pair<List<Subscription>?, BillingResult> {
        // Each id becomes its own SUBS product entry, so the ids "a" and "b" give two products in
        // one query.
        val sub = QueryProductDetailsParams.newBuilder()
            .setProductList(
                productIds.map {
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it)
                        .setProductType(BillingClient.ProductType.SUBS).build()
                },
            )
            .build()
        val result = billingClientProvider().queryProductDetails(sub)
        // A null product list stays null and is paired with the BillingResult; the base class
        // turns it into NoSkuFound when the result is OK.
        return result.productDetailsList?.map { it.toProductSubscription() } to result.billingResult
    }
}
