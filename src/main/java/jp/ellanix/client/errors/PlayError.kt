package jp.ellanix.client.errors

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult

/**
 * Errors happen in interaction with Play APIs. These are all concrete subclasses of
 * [PlayError] represents error behaviors on interaction with BillingClient.
 * Check inherited classes and each of their class docs for more details.
 */
internal sealed class PlayError : PaymentError {
    /**
     * Overridden so the message is a non-null String, unlike the nullable one inherited from
     * Throwable.
     */
    final override val message: String
    private val responseCode: Int
    private val debugMessage: String

    /**
     * Used for failures detected by the SDK that have no Play result. It builds a synthetic
     * BillingResult that reuses the message as the debug message. Code 101 is absent from
     * codeMessages, so toString shows "Unknown/Custom".
     */
    private constructor(responseCode: Int = 101, message: String) : this(BillingResult.newBuilder().setResponseCode(responseCode).setDebugMessage(message).build(), message)
    /**
     * Keeps the Play response code and debug message only so that toString can report them.
     */
    constructor(billingResult: BillingResult, message: String) : super(message) {
        this.message = message
        responseCode = billingResult.responseCode
        debugMessage = billingResult.debugMessage
    }

    override fun toString(): String {
        // The output names the concrete subclass. For example: "UserCanceled: User pressed back or
        // canceled a dialog.\nresponseCode(USER_CANCELED) debugMessage(...)".
        return "${this::class.simpleName}: $message\nresponseCode(${lookupCodeName(responseCode)}) debugMessage($debugMessage)"
    }

    /**
     * Fatal error during the API action.
     */
    class Unknown(billingResult: BillingResult) : PlayError(billingResult, "Fatal error during the API action.")

    /**
     * Invalid arguments provided to the API.
     */
    class DeveloperError(billingResult: BillingResult) : PlayError(billingResult, "Invalid arguments provided to the API.")

    /**
     * Network connection is down.
     */
    class ServiceUnavailable(billingResult: BillingResult) : PlayError(billingResult, "Network connection is down.")

    /**
     * Billing API version is not supported for the type requested.
     */
    class BillingUnavailable(billingResult: BillingResult) : PlayError(billingResult, "Billing API version is not supported for the type requested.")

    /**
     * Requested product is not available for purchase.
     */
    class ItemUnavailable(billingResult: BillingResult) : PlayError(billingResult, "Requested product is not available for purchase.")

    /**
     * Requested feature is not supported by Play Store on the current device.
     */
    class FeatureNotSupported(billingResult: BillingResult) : PlayError(billingResult, "Requested feature is not supported by Play Store on the current device.")

    /**
     * Failure to purchase since item is already owned.
     */
    class ItemAlreadyOwned(billingResult: BillingResult) : PlayError(billingResult, "Failure to purchase since item is already owned.")

    /**
     * Failure to consume since item is not owned.
     */
    class ItemNotOwned(billingResult: BillingResult) : PlayError(billingResult, "Failure to consume since item is not owned.")

    /**
     * Play Store service is not connected now - potentially transient state.
     */
    class ServiceDisconnected(billingResult: BillingResult) : PlayError(billingResult, "Play Store service is not connected now - potentially transient state.")

    /**
     * User pressed back or canceled a dialog.
     */
    class UserCanceled(billingResult: BillingResult) : PlayError(billingResult, "User pressed back or canceled a dialog.")

    /**
     * Network error.
     */
    class NetworkError(billingResult: BillingResult) : PlayError(billingResult, "Network error.")

    /**
     * User has accidentally purchased 0 or multiple SKUs.
     */
    class InvalidPurchasedSkuCount : PlayError(message = "User has accidentally purchased 0 or multiple SKUs.")

    /**
     * User doesn't have any active purchase.
     */
    class NoActivePurchaseFound : PlayError(message = "User doesn't have any active purchase.")

    /**
     * No SKUs returned from PlayStore.
     * [reason] is included in the message, or "unknown" when it is null.
     */
    class NoSkuFound(reason: String?) : PlayError(message = "No SKUs returned from PlayStore. Caused by: ${reason ?: "unknown"}. Check NoSkuFound class docs for more details.")

    companion object {
        // These names are for display only. Any code not listed here, including OK, prints as
        // "Unknown/Custom".
        private val codeMessages = mapOf(
                BillingResponseCode.BILLING_UNAVAILABLE to "BILLING_UNAVAILABLE",
                BillingResponseCode.DEVELOPER_ERROR to "DEVELOPER_ERROR",
                BillingResponseCode.ERROR to "ERROR",
                BillingResponseCode.FEATURE_NOT_SUPPORTED to "FEATURE_NOT_SUPPORTED",
                BillingResponseCode.ITEM_ALREADY_OWNED to "ITEM_ALREADY_OWNED",
                BillingResponseCode.ITEM_NOT_OWNED to "ITEM_NOT_OWNED",
                BillingResponseCode.ITEM_UNAVAILABLE to "ITEM_UNAVAILABLE",
                BillingResponseCode.SERVICE_DISCONNECTED to "SERVICE_DISCONNECTED",
                BillingResponseCode.SERVICE_UNAVAILABLE to "SERVICE_UNAVAILABLE",
                BillingResponseCode.NETWORK_ERROR to "NETWORK_ERROR",
                BillingResponseCode.USER_CANCELED to "USER_CANCELED",
        )

        private fun lookupCodeName(responseCode: Int): String = codeMessages[responseCode] ?: "Unknown/Custom"

        /**
         * Generate [ServiceDisconnected] error for a disconnection detected on the client side.
         */
        internal fun createServiceDisconnected(): PlayError.ServiceDisconnected {
            // The result is built here because no Play result exists. The debug message marks it
            // as detected by the client, which tells it apart from a disconnect that Play
            // reported.
            return PlayError.ServiceDisconnected(BillingResult.newBuilder().setResponseCode(BillingResponseCode.SERVICE_DISCONNECTED).setDebugMessage("Service Disconnected internally (client)").build())
        }

        /**
         * Create appropriate PlayStore error type based on [BillingResult] object.
         * @param billingResult Response from SDK with any type of failure (i.e. non-OK response code)
         * @return [PlayError] that can be thrown
         * @throws IllegalStateException if OK response code is passed
         */
        internal fun fromBillingResult(billingResult: BillingResult): PlayError {
            // An OK result is not a failure, so it throws IllegalStateException instead of being
            // mapped.
            check(billingResult.responseCode != BillingResponseCode.OK) { "Failed to convert success response into ${PlayError::class.qualifiedName}" }
            return when (billingResult.responseCode) {
                BillingResponseCode.USER_CANCELED -> UserCanceled(billingResult)
                BillingResponseCode.NETWORK_ERROR -> NetworkError(billingResult)
                BillingResponseCode.SERVICE_UNAVAILABLE -> ServiceUnavailable(billingResult)
                BillingResponseCode.BILLING_UNAVAILABLE -> BillingUnavailable(billingResult)
                BillingResponseCode.ITEM_UNAVAILABLE -> ItemUnavailable(billingResult)
                BillingResponseCode.FEATURE_NOT_SUPPORTED -> FeatureNotSupported(billingResult)
                BillingResponseCode.SERVICE_DISCONNECTED -> ServiceDisconnected(billingResult)
                BillingResponseCode.ITEM_ALREADY_OWNED -> ItemAlreadyOwned(billingResult)
                BillingResponseCode.ITEM_NOT_OWNED -> ItemNotOwned(billingResult)
                BillingResponseCode.DEVELOPER_ERROR -> DeveloperError(billingResult)
                // ERROR and every unlisted code both become Unknown. The raw code stays in the
                // result, so toString still shows it.
                BillingResponseCode.ERROR -> Unknown(billingResult)
                else -> Unknown(billingResult)
            }
        }
    }
}
