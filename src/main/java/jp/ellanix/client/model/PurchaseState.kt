package jp.ellanix.client.model

/**
 * toActivePurchase maps every non-PURCHASED billing state to PENDING.
 */
enum class PurchaseState {
    // Subscription just purchased, but payment is pending
    PENDING,

    // Subscription active.
    PURCHASED,
}
