package jp.ellanix.client.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

/**
 * A subscription offered on PlayStore, in the form of the Play API that found it.
 */
sealed class Subscription {
    data class ProductSubscription(val productDetails: ProductDetails) : Subscription()

    /**
     * Keeps the raw JSON; each read of skuDetails parses it again and throws JSONException when it
     * is not valid.
     */
    data class SkuSubscription(val skuDetailsJson: String) : Subscription() {
        val skuDetails: SkuDetails
            get() = SkuDetails(skuDetailsJson)
    }
}
