package jp.ellanix.client.server

import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.SubscriptionStatus

internal interface ServerConnect {
    /**
     * Server とのデータ通信をおこなう。
     * @param purchase 商品情報
     * @return expiry time in epoch seconds
     */
    suspend fun postPurchaseReceipt(purchase: ActivePurchase): Long
    suspend fun restorePurchase(purchase: ActivePurchase): Long

    suspend fun requestProductIds(): List<String>

    /**
     * ユーザーの契約状態を取得する。
     */
    suspend fun requestSubscriptionStatus(): SubscriptionStatus

    suspend fun requestBillingUrl(): String

    /**
     * サーバーに同意状態を送信する
     */
    suspend fun sendConsentTrail(consentTrailPresetCode: String)
}
