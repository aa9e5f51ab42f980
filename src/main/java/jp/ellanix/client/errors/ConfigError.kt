package jp.ellanix.client.errors

/**
 * Errors happen because of incorrect settings/configuration from user of SDK.
 */
internal sealed class ConfigError(message: String) : PaymentError(message) {
    /**
     * This is one shared instance, so its stack trace records where the object was first
     * initialised, not where it is thrown.
     */
    object InvalidUserIdentifiers : ConfigError("UserIdentifiers are not configured")
}
