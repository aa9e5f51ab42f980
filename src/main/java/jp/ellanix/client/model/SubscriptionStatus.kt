package jp.ellanix.client.model

import java.util.Date

/**
 * The user's subscription state as the external server reports it.
 */
data class SubscriptionStatus(
    val status: Status,
    val expiryDate: Date
)
