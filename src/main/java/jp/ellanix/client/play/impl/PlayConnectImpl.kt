/*
 * Wraps a Google Play BillingClient behind PlayConnect, building the client and a PlayConnectBase
 * lazily and reusing them. The client is kept until disconnect clears it; the base is built once
 * and never cleared. connect suspends until the client's setup callback reports success, an error
 * or a lost service, turning failures into PlayError exceptions. connect, disconnect and
 * launchBillingFlow share one mutex, while queries go straight to the base. Purchase updates from
 * the client's listener are sent into purchaseChannel, the same channel handed to the base when it
 * is created.
 */
package jp.ellanix.client.play.impl

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.lifecycle.lifecycleScope
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.play.PlayConnect
import jp.ellanix.client.play.PlayConnectBase
import jp.ellanix.client.play.isError
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import timber.log.Timber

class PlayConnectImpl(
    private val application: Application,
    private val purchaseChannel: Channel<PurchaseResult> = Channel()
) : PlayConnect {

    /**
     * The base is given a lambda instead of a client, so each call of that lambda returns the
     * current client and builds a new one after disconnect has cleared the old one.
     */
    private var playConnectBase: PlayConnectBase? = null
    private var billingClient: BillingClient? = null
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchaseList ->
        onPurchasesUpdated(billingResult, purchaseList)
    }
    /**
     * Serializes connecting, disconnecting and launching a flow. The two getters use
     * synchronized(this) instead.
     */
    private val mutex = Mutex()

    override suspend fun queryPurchases() = getPlayConnectBase().queryPurchases()

    override suspend fun getActiveSubscriptions() = getPlayConnectBase().getActiveSubscriptions()

    override suspend fun disconnect() {
        mutex.withLock {
            // The log call goes through getBillingClient, which builds a client if none exists, so
            // the next line always finds one to end.
            Timber.d("disconnect: billingClientInstance ${getBillingClient()}")
            billingClient?.endConnection()
            billingClient = null
        }
    }

    override suspend fun connect() {
        mutex.withLock {
            Timber.d("connect: billingClientInstance ${getBillingClient()}")
            val billingClientInstance = getBillingClient()
            // A client that is already ready skips the callback wait entirely; otherwise the
            // coroutine stays suspended until a listener method resumes it.
            if (!billingClientInstance.isReady) {
                // Suspends until the billing setup finishes or the service disconnects
                suspendCancellableCoroutine<Unit> { continuation ->
                    val listener = object : BillingClientStateListener {

                        override fun onBillingSetupFinished(billingResult: BillingResult) {
                            Timber.d("connect:onBillingSetupFinished billingClientInstance" +
                                "[${getBillingClient()}] billingResult[$billingResult]")
                            // The listener can fire after the continuation has finished, for
                            // example a service disconnect after a successful setup, or any
                            // callback after cancellation. Resuming a second time would throw, so
                            // such late calls are dropped.
                            if (continuation.isCompleted) {
                                return
                            }
                            if (billingResult.isError()) {
                                val errorException = PlayError.fromBillingResult(billingResult)
                                Timber.e(errorException, "onBillingSetupFinished: Error")
                                continuation.resumeWithException(errorException)
                            } else {
                                Timber.d("onBillingSetupFinished: BillingClient Connected")
                                continuation.resume(Unit)
                            }
                        }

                        override fun onBillingServiceDisconnected() {
                            if (continuation.isCompleted) {
                                return
                            }
                            Timber.d("connect:onBillingServiceDisconnected" +
                                " billingClientInstance [${getBillingClient()}]")
                            continuation.resumeWithException(PlayError.createServiceDisconnected())
                        }
                    }
                    getBillingClient().startConnection(listener)
                    // Cancellation only logs; the connection attempt keeps running, and the
                    // isCompleted guards ignore its later callbacks.
                    continuation.invokeOnCancellation {
                        Timber.d("onBillingSetupFinished: BillingClient Cancellation")
                    }
                }
            } else {
                Timber.w("connect: BillingClient is already connected")
            }
        }
    }

    override suspend fun getSubscriptionDetails(productIds: List<String>): GetSubscriptionDetailsRet {
        return getPlayConnectBase().getSubscriptionDetails(productIds)
    }

    override suspend fun launchBillingFlow(
        activity: Activity,
        subscription: Subscription,
        userIdentifier: String
    ): LaunchBillingFlowRet {
        // Holding the mutex keeps a flow from starting while connect or disconnect is replacing or
        // ending the client.
        return mutex.withLock {
            getPlayConnectBase().launchBillingFlow(activity, subscription, userIdentifier)
        }
    }

    /**
     * A null list becomes empty, so every PurchaseResult has a list. The default Channel() is
     * rendezvous, so send suspends until a receiver takes the value. That is why it runs in a
     * launched coroutine rather than in the listener itself.
     */
    private fun onPurchasesUpdated(billingResult: BillingResult, purchaseList: MutableList<Purchase>?) {
        lifecycleScope.launch {
            purchaseChannel.send(PurchaseResult(billingResult, purchaseList ?: listOf()))
            Timber.d(
                "onPurchasesUpdated() called with: " +
                    "purchaseList = [${billingResult}], purchaseList = [${purchaseList}]")
        }
    }

    /**
     * Synchronized so that concurrent first calls share one client. Every built client carries the
     * purchases listener and has pending purchases enabled.
     */
    fun getBillingClient(): BillingClient {
        synchronized(this) {
            billingClient?.let {
                return it
            } ?: run {
                return BillingClient.newBuilder(application)
                    .setListener(purchasesUpdatedListener)
                    .enablePendingPurchases()
                    .build()
                    .also {
                        billingClient = it
                    }
            }
        }
    }

    /**
     * Built once under the same lock as getBillingClient and then returned on every later call.
     */
    fun getPlayConnectBase(): PlayConnectBase {
        synchronized(this) {
            playConnectBase?.let {
                return it
            } ?: run {
                return PlayConnectBase.create(purchaseChannel) {
                    getBillingClient()
                }.also {
                    playConnectBase = it
                }
            }
        }
    }

    /**
     * Pairs the result code with its purchases exactly as the listener delivered them.
     */
    data class PurchaseResult(
        val billingResult: BillingResult,
        val purchaseList: List<Purchase>
    )
}
