/*
 * Sealed base for all payment errors; the message goes to Throwable.
 */
package jp.ellanix.client.errors

sealed class PaymentError(message: String) : Throwable(message)
