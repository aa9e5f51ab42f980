/*
 * Subscription status values, parsed from strings sent by the server.
 */
package jp.ellanix.client.model

import jp.ellanix.client.errors.ServerError
import java.util.Locale

enum class Status {
    RECOVERED,
    RENEWED,
    CANCELED,
    PURCHASED,
    ON_HOLD,
    IN_GRACE_PERIOD,
    RESTARTED,
    PRICE_CHANGE_CONFIRMED,
    DEFERRED,
    PAUSED,
    PAUSE_SCHEDULE_CHANGED,
    REVOKED,
    EXPIRED,
    FIRST_PURCHASED;

    companion object {
        /**
         * Matching ignores case, so "on_hold" gives ON_HOLD, and null gives FIRST_PURCHASED. An
         * unknown name throws ServerError.InvalidSubscriptionStatus carrying valueOf's message.
         */
        fun parse(string: String?): Status = try {
            string?.let { valueOf(string.uppercase(Locale.ROOT)) } ?: FIRST_PURCHASED
        } catch (e: IllegalArgumentException) {
            throw ServerError.InvalidSubscriptionStatus(e.message)
        }
    }
}
