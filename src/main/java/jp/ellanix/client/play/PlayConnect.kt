/*
 * Declares the suspend operations of a billing connection: connecting and disconnecting, looking
 * up subscriptions by product id, launching a purchase for a subscription and user that yields one
 * ActivePurchase, and querying current purchases.
 */
package jp.ellanix.client.play

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.Subscription

interface PlayConnect {
    suspend fun connect()
    suspend fun disconnect()
    suspend fun getSubscriptionDetails(productIds: List<String>): List<Subscription>
    suspend fun launchBillingFlow(
        activity: Activity,
        subscription: Subscription,
        userIdentifier: String,
    ): ActivePurchase

    suspend fun queryPurchases(): PurchasesResult
    suspend fun getActiveSubscriptions(): List<Purchase>
}
