package jp.ellanix.client.model

import java.util.Date

/**
 * A purchase registered in the external server, with the expiry date the server gave it.
 */
data class PurchaseResult(
    val purchase: ActivePurchase,
    val expiryDate: Date
)
