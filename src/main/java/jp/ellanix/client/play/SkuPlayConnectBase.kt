/*
 * Implements the billing steps with the older SkuDetails API, chosen when the feature probe in
 * PlayConnectBase.create is not OK. Queries use the SUBS sku type, and the billing flow is built
 * from the SkuDetails held in a SkuSubscription.
 */
package jp.ellanix.client.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.queryPurchasesAsync
import com.android.billingclient.api.querySkuDetails
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.toSkuSubscription
import jp.ellanix.client.play.impl.PlayConnectImpl
import kotlinx.coroutines.channels.Channel
import org.json.JSONException

@ExperimentalSednaApi
class SkuPlayConnectBase(
    purchaseChannel: Channel<PlayConnectImpl.PurchaseResult>,
    private val billingClientProvider: () -> BillingClient,

    ) : PlayConnectBase(purchaseChannel, billingClientProvider) {
    @Throws(JSONException::class)
    override fun createBillingFlowParams(subscription: Subscription, userIdentifier: String): BillingFlowParams {
        val detail = (subscription as Subscription.SkuSubscription).skuDetails
        return BillingFlowParams.newBuilder().setSkuDetails(detail).setObfuscatedAccountId(userIdentifier).build()
    }

    override suspend fun queryPurchases(): PurchasesResult {
        // Only subscription purchases are returned.
        return billingClientProvider().queryPurchasesAsync(BillingClient.SkuType.SUBS)
    }

    /**
     * All ids go as one sku list. A null detail list stays null, and the base class rejects it
     * when the result is OK.
     */
    override suspend fun fetchSubscriptionDetails(skuList: List<String>): Pair<List<Subscription>?, BillingResult> {
        val sub = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(skuList)
            .build()
        val result = billingClientProvider().querySkuDetails(sub)
        return result.skuDetailsList?.map { it.toSkuSubscription() } to result.billingResult
    }
}
