/*
 * Type aliases naming a list of Subscription and an ActivePurchase.
 */
package jp.ellanix.client.play.impl

import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.Subscription

typealias GetSubscriptionDetailsRet = List<Subscription>

typealias LaunchBillingFlowRet = ActivePurchase
