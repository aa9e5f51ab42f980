package jp.ellanix.client.model

/**
 * Represents an active purchase
 */
data class ActivePurchase(
    val orderId: String?,
    val purchaseTime: Long,
    val purchaseToken: String,
    val productIds: List<String>,
    val purchaseState: PurchaseState,
    val isAcknowledged: Boolean,
    val isAutoRenewing: Boolean,
    val packageName: String,
    val quantity: Int = 0,
    val signature: String,
    val developerPayload: String,
    val json: String,
)
