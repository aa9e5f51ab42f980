package jp.ellanix.client.server

import jp.ellanix.client.model.ActivePurchase

/**
 * Every call returns Any, so callers must check the concrete type of each result.
 */
internal interface ServerConnect {
    /**
     * Server とのデータ通信をおこなう。
     * @param purchase 商品情報
     */
    suspend fun registerPurchase(purchase: ActivePurchase): Any
    suspend fun restorePurchase(purchase: ActivePurchase): Any

    /**
     * ユーザーの契約状態を取得する。
     */
    suspend fun fetchSubscriptionStatus(): Any

    suspend fun fetchUserStatus(): Any

    suspend fun fetchBillingUrl(): Any

    /**
     * サーバーに同意状態を送信する
     */
    suspend fun postConsent(consentTrailPresetCode: String): Any
}
