/*
 * Converts a Play Billing Purchase into this module's ActivePurchase, copying most fields one to
 * one.
 */
package jp.ellanix.client.model

import com.android.billingclient.api.Purchase

internal fun Purchase.toActivePurchase(): ActivePurchase {
    val orderId = orderId
    val purchaseTime = purchaseTime
    val purchaseToken = purchaseToken
    val productIds = skus
    // Any billing state other than PURCHASED, including UNSPECIFIED_STATE, is reported as PENDING.
    val purchaseState = if (purchaseState == Purchase.PurchaseState.PURCHASED) {
        PurchaseState.PURCHASED
    } else {
        PurchaseState.PENDING
    }
    val isAcknowledged = isAcknowledged
    val isAutoRenewing = isAutoRenewing
    val packageName = packageName
    // Quantity is always set to 0 here rather than read from the Purchase.
    val quantity = 0
    val signature = signature
    val developerPayload = developerPayload
    val json = originalJson
    return ActivePurchase(
        orderId,
        purchaseTime,
        purchaseToken,
        productIds,
        purchaseState,
        isAcknowledged,
        isAutoRenewing,
        packageName,
        quantity,
        signature,
        developerPayload,
        json
    )
}
