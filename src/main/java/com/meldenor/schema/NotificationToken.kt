/*
 * A push notification token paired with its type string.
 */
package com.meldenor.schema

data class NotificationToken(
    val token: String,
    val type: String,
) {

    /**
     * Stores the enum's value, so APNS becomes "apns".
     */
    constructor(token: String, tokenType: Type) : this(token, tokenType.value)

    enum class Type(val value: String) {
        FCM("fcm"),
        GCM("gcm"),
        APNS("apns"),
    }
}
