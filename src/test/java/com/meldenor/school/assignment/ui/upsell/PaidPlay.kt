package com.meldenor.school.assignment.ui.upsell

import android.app.Activity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.meldenor.school.assignment.AppRun
import jp.ellanix.client.PaymentsClient
import jp.ellanix.client.lifecycle.UserIdentifiersProvider
import jp.ellanix.client.model.ProductType
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.UserIdentifiers
import jp.ellanix.client.play.PlayConnect
import jp.ellanix.client.server.ServerConnectProvider

/**
 * The Play side as a test sets it: the store holds one active subscription of the user's (the
 * billing stand-in answers unpaid; only a test may do this). The server side is the stand-in's.
 */
class PaidPlay : PlayConnect {
    private val purchase = Purchase(
        """{"orderId":"GPA.1","packageName":"com.meldenor.school.assignment","productId":"aya_basic",""" +
            """"purchaseTime":1,"purchaseState":0,"purchaseToken":"token-1","autoRenewing":true,"acknowledged":true}""",
        "signature",
    )

    override suspend fun connect() = Unit
    override suspend fun disconnect() = Unit
    override suspend fun getSubscriptionDetails(productIds: List<String>) = emptyList<Subscription>()
    override suspend fun launchBillingFlow(activity: Activity, subscription: Subscription, userIdentifier: String) =
        error("no billing flow in the tests")
    override suspend fun queryPurchases() = PurchasesResult(BillingResult.newBuilder().build(), listOf(purchase))
    override suspend fun getActiveSubscriptions() = listOf(purchase)

    companion object {
        /**
         * The process's payments client; cleared, as the client outlives the app of an earlier test.
         * With [play], the app's next client is made on it, as the app makes its own.
         */
        fun install(play: PlayConnect? = null) {
            PaymentsClient::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
            if (play == null) return
            val users = AppRun.app().authenticatedUserProvider
            PaymentsClient.createClient(
                application = AppRun.app(),
                serverConnectProvider = ServerConnectProvider.Default(ProductType.AYA, AppRun.server.url, emptyMap()),
                playConnectProvider = { play },
                userIdentifiersProvider = object : UserIdentifiersProvider {
                    override suspend fun getUserIdentifiers() =
                        UserIdentifiers(users.currentUserId, users.currentAccessToken)
                },
            )
        }
    }
}
