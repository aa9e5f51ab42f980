/*
 * Models failures from the payment backend as a sealed hierarchy of ServerError types. A backend
 * error response is turned into one of them by fromErrorResponse, which picks the subclass from
 * the response's errorCode and carries over its internalMessage and retryable flag. NetworkError,
 * InvalidSubscriptionStatus and AuthenticationError are built directly instead: they fix
 * isRetryable and put a prefix before their message. Callers read isRetryable to decide whether
 * the failed call may be tried again.
 */
package jp.ellanix.client.errors

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import jp.ellanix.client.server.api.ApiService

/**
 * Errors on interaction with payment backend.
 */
internal sealed class ServerError private constructor(message: String) : PaymentError(message) {
    /**
     * Each subclass decides this: the server-mapped classes copy the response's retryable flag,
     * NetworkError always returns true, and InvalidSubscriptionStatus and AuthenticationError
     * always return false.
     */
    abstract val isRetryable: Boolean

    /**
     * Prints the simple class name and the message, e.g. a LearnerNotFound with message "x" prints
     * "LearnerNotFound: x", while a NetworkError prints its "Network Connection Failed : " prefix
     * after the class name.
     */
    override fun toString() = "${this::class.simpleName}: $message"

    @Keep
    internal enum class Code {
        /** Learner not found */
        @SerializedName("learner_not_found") LEARNER_NOT_FOUND,

        /** Payment already exists */
        @SerializedName("payment_already_exists") PAYMENT_ALREADY_EXISTS,

        /** Not a ToC user. */
        @SerializedName("not_toc_user") NOT_TOC_USER,

        /** A pending payment exists. */
        @SerializedName("pending_payment_exists") PENDING_PAYMENT_EXISTS,

        /** A payment for coaching exists. */
        @SerializedName("old_coaching_payment_exists") COACHING_PAYMENT_EXISTS,

        /** A required parameter is missing. */
        @SerializedName("missing_parameter") MISSING_PARAMETER,

        /** The purchase signature is invalid. */
        @SerializedName("invalid_signature") INVALID_SIGNATURE,

        /** Failing in validating product on server-side. */
        @SerializedName("invalid_product") INVALID_PRODUCT,

        /** Failing in validating external account identifier. */
        @SerializedName("invalid_external_account") INVALID_EXTERNAL_ACCOUNT,

        /** An IAB subscription was expected but not found. */
        @SerializedName("iab_subscription_not_found") IAB_SUBSCRIPTION_NOT_FOUND,

        /** An IAP order exists. */
        @SerializedName("available_iap_order_exists") AVAILABLE_IAP_ORDER_EXISTS,

        /** An IAB (in app billing) order of another package exists. */
        @SerializedName("available_other_package_iab_order_exists") AVAILABLE_OTHER_PACKAGE_IAB_ORDER_EXISTS,

        /** Unknown error returned by the server. */
        @SerializedName("unknown_error") UNKNOWN_ERROR,
    }

    companion object {
        /**
         * Declared inside the companion, so it can only be called as an extension where the
         * companion's members are in scope. The when has no else branch and is exhaustive over
         * Code, so adding a Code constant fails compilation until a matching branch is added here.
         */
        internal fun ApiService.ErrorResponse.fromErrorResponse() = when (errorCode) {
            // Example: errorCode LEARNER_NOT_FOUND (JSON "learner_not_found") with retryable true
            // yields a LearnerNotFound whose message is internalMessage and whose isRetryable is
            // true.
            Code.LEARNER_NOT_FOUND -> LearnerNotFound(internalMessage, retryable)
            Code.PAYMENT_ALREADY_EXISTS -> PaymentAlreadyExists(internalMessage, retryable)
            Code.NOT_TOC_USER -> NotToCUser(internalMessage, retryable)
            Code.PENDING_PAYMENT_EXISTS -> PendingPaymentExists(internalMessage, retryable)
            // The names differ here: COACHING_PAYMENT_EXISTS, sent as
            // "old_coaching_payment_exists", maps to OldCoachingPaymentExists.
            Code.COACHING_PAYMENT_EXISTS -> OldCoachingPaymentExists(internalMessage, retryable)
            Code.MISSING_PARAMETER -> MissingParameter(internalMessage, retryable)
            Code.INVALID_SIGNATURE -> InvalidSignature(internalMessage, retryable)
            Code.INVALID_PRODUCT -> InvalidProduct(internalMessage, retryable)
            Code.INVALID_EXTERNAL_ACCOUNT -> InvalidExternalAccount(internalMessage, retryable)
            Code.IAB_SUBSCRIPTION_NOT_FOUND -> IabSubscriptionNotFound(internalMessage, retryable)
            Code.AVAILABLE_IAP_ORDER_EXISTS -> AvailableIapOrderExists(internalMessage, retryable)
            Code.AVAILABLE_OTHER_PACKAGE_IAB_ORDER_EXISTS -> AvailableOtherPackageIabOrderExists(internalMessage, retryable)
            // This maps to ServerError.Unknown, which keeps the server's retryable flag instead of
            // fixing it.
            Code.UNKNOWN_ERROR -> Unknown(internalMessage, retryable)
        }
    }

    /**
     * Network connection to the server failed. Always retryable.
     */
    internal class NetworkError(message: String?) : ServerError("Network Connection Failed : $message") {
        /**
         * Fixed to true whatever the cause. A null message still builds, showing as "null" after
         * the prefix.
         */
        override val isRetryable: Boolean
            get() = true
    }

    /**
     * Like the other server-mapped classes below, it reads the retryable flag once at construction
     * and uses internalMessage unchanged as its message.
     */
    internal class LearnerNotFound(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class PaymentAlreadyExists(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class NotToCUser(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class PendingPaymentExists(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class OldCoachingPaymentExists(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class MissingParameter(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class InvalidSignature(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class InvalidProduct(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class InvalidExternalAccount(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class IabSubscriptionNotFound(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class AvailableIapOrderExists(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    internal class AvailableOtherPackageIabOrderExists(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    /**
     * Created for the server's unknown_error code.
     */
    internal class Unknown(message: String, shouldRetry: Boolean) : ServerError(message) {
        override val isRetryable = shouldRetry
    }

    /**
     * Invalid state or status returned from server. Never retryable.
     */
    internal class InvalidSubscriptionStatus(message: String?) : ServerError("Invalid State from Server : $message") {
        /**
         * Fixed to false. A null message shows as "null" after the "Invalid State from Server : "
         * prefix.
         */
        override val isRetryable: Boolean
            get() = false
    }

    /**
     * Authentication failed. Never retryable.
     */
    internal class AuthenticationError(message: String) : ServerError("Authentication Failed : $message") {
        /**
         * Fixed to false, so this error never signals a retry, whatever its message says.
         */
        override val isRetryable: Boolean
            get() = false
    }
}
