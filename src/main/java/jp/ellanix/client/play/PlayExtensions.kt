/*
 * Treats any billing response code other than OK, such as user cancellation, as an error.
 */
package jp.ellanix.client.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

@ExperimentalSednaApi
internal fun BillingResult.isError() = responseCode != BillingClient.BillingResponseCode.OK
