/*
 * Wraps ProductDetails objects directly, but SkuDetails only by their original JSON string, into
 * Subscription variants.
 */
package jp.ellanix.client.model

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.SkuDetails

internal fun ProductDetails.toProductSubscription() = Subscription.ProductSubscription(this)

internal fun SkuDetails.toSkuSubscription() = Subscription.SkuSubscription(originalJson)
