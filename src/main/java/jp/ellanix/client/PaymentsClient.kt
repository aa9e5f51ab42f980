package jp.ellanix.client

import android.app.Activity
import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.TimeoutException
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.lifecycle.HttpLoggingConfig
import jp.ellanix.client.lifecycle.RetryConfig
import jp.ellanix.client.lifecycle.UserIdentifiersProvider
import jp.ellanix.client.lifecycle.lifecycleScope
import jp.ellanix.client.lifecycle.processLifecycle
import jp.ellanix.client.lifecycle.requireUserId
import jp.ellanix.client.model.ActivePurchase
import jp.ellanix.client.model.PurchaseResult
import jp.ellanix.client.model.Subscription
import jp.ellanix.client.model.SubscriptionStatus
import jp.ellanix.client.model.toActivePurchase
import jp.ellanix.client.play.PlayConnect
import jp.ellanix.client.play.PlayConnectProvider
import jp.ellanix.client.play.impl.PlayConnectImpl
import jp.ellanix.client.server.ServerConnect
import jp.ellanix.client.server.ServerConnectProvider
import jp.ellanix.client.server.api.ApiServiceBuilder
import jp.ellanix.client.server.epochSecondsToDate
import jp.ellanix.client.server.impl.ServerConnectImpl
import jp.ellanix.client.tasks.asBaseUrl
import kotlin.reflect.KClass
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Client Library main class.  Wraps the Play or other client SDKs and others methods needed to set up the library and launch the billing flow.
 *
 * @property playConnect provides connection to the Play SDK.
 * @property serverConnect provides connection to the external server. Updates server about purchase state.
 * @param userIdentifiersProvider used to identify the user in the external server.
 * @param retryConfig defines the number of times and the duration for the retry mechanism when server returns error in a retryable manner.
 */
class PaymentsClient private constructor(
    private val playConnect: PlayConnect,
    private val serverConnect: ServerConnect,
    private val userIdentifiersProvider: UserIdentifiersProvider,
    private val retryConfig: RetryConfig
) : LifecycleObserver {

    /**
     * Registration is launched asynchronously on Main, so the constructor returns before this
     * client observes the process lifecycle.
     */
    init {
        // Lifecycle observers have to be registered on the main thread
        lifecycleScope.launch(Dispatchers.Main) {
            processLifecycle.addObserver(this@PaymentsClient)
        }
    }

    companion object {

        /**
         * Volatile makes an instance stored under the lock visible to the unlocked read in
         * createClient.
         */
        @Volatile
        private var instance: PaymentsClient? = null

        /**
         * Creates the PaymentsClient if needed, or returns a reference to an existing instance.
         * The first invocation of this method creates the api service used for the external server.
         * @param application An Application instance - e.g. requested with 'application' property on your Activity.
         * @param serverConnectProvider Connection information required to create the ServerConnect instance that is used for the communication with your external server.
         * @param playConnectProvider Connection information required to create the PlayConnect instance that is used for the communication with PlayStore.
         * @param userIdentifiersProvider used to identify user in the external server.
         * @param httpLoggingConfig Configures logging to help in debugging of http requests to external servers.
         * @param retryConfig defines the number of times and the duration for the retry mechanism when server returns error in a retryable manner.
         * @return A reference to an instance of PaymentsClient
         */
        fun createClient(
            application: Application,
            serverConnectProvider: ServerConnectProvider,
            playConnectProvider: PlayConnectProvider = PlayConnectProvider { PlayConnectImpl(application) },
            userIdentifiersProvider: UserIdentifiersProvider,
            httpLoggingConfig: HttpLoggingConfig = HttpLoggingConfig(),
            retryConfig: RetryConfig = RetryConfig()
        ): PaymentsClient {
            // Once an instance is stored, later calls return it and their arguments are not used.
            return instance ?: synchronized(this) {
                instance?.let { return it }

                // As an expression this when must be exhaustive, so a new provider subtype will
                // not compile here until it gets a branch.
                val defaultProvider = when (serverConnectProvider) {
                    is ServerConnectProvider.Default -> serverConnectProvider
                }

                val api = ApiServiceBuilder
                    .createApiService(
                        baseUrl = defaultProvider.baseUrl.asBaseUrl(),
                        httpLoggingConfig = httpLoggingConfig,
                        customHeaders = defaultProvider.httpHeaders
                    )

                val productType = defaultProvider.productType
                val serverConnect = ServerConnectImpl(
                    productType,
                    api,
                    userIdentifiersProvider
                )
                PaymentsClient(
                    playConnectProvider.create(),
                    serverConnect,
                    userIdentifiersProvider,
                    retryConfig
                ).apply {
                    instance = this
                }
            }
        }
    }

    /**
     * Launches the billing flow for subscription purchase.
     *
     * First informs the external server about user consent trail id, then connects to the PlayStore SDK and launches the billing flow for the passed subscription,
     * and finally registers the resulting purchase in the external server.
     * Closely related to the api provided by BillingClient.
     *
     * @param activity
     * @param subscription details of the subscription to be launched.
     * @param consentTrailPresetCode User consent trail id passed as a value of the 'presetCode' parameter to the external server.
     *
     * @return [PurchaseResult] the active purchase injected into external server and purchase result from user point of view.
     *
     * @throws  ServerError when the external server returns an error that is not retryable, or when all retries failed.
     */
    suspend fun launchPurchaseFlow(
        activity: Activity,
        subscription: Subscription,
        consentTrailPresetCode: String
    ): PurchaseResult {

        // Consent is posted first, so a failure here stops the flow before Play is contacted or
        // the billing flow is shown.
        runServerRetry(retryConfig) {
            serverConnect.sendConsentTrail(consentTrailPresetCode)
        }

        runPlayRetry(
            retryConfig,
            listOf(
                PlayError.ServiceDisconnected::class,
                PlayError.ServiceUnavailable::class
            )
        ) {
            playConnect.connect()
        }

        val productId = userIdentifiersProvider.requireUserId()

        // This call has no retry; any error from the billing flow reaches the caller directly.
        val purchase = playConnect.launchBillingFlow(activity, subscription, productId)

        // Running under lifecycleScope's context ties registration to that scope's Job instead of
        // the caller's, so cancelling the caller does not cancel registering a purchase Play has
        // already returned.
        return withContext(lifecycleScope.coroutineContext) {
            // Registering a purchase gets at least 20 seconds per attempt
            val serverRetryConfig =
                if (retryConfig.duration >= 20.seconds) retryConfig else retryConfig.copy(duration = 20.seconds)
            // With the 20 second floor and a count of 3, attempts get 20, 40 and 60 seconds.
            val date = epochSecondsToDate(
                runServerRetry(serverRetryConfig) {
                    serverConnect.postPurchaseReceipt(purchase)
                }
            )
            PurchaseResult(purchase, date)
        }
    }

    /**
     * Obtains active purchases for the user from the PlayStore SDK.
     *
     * Closely related to the api provided by BillingClient from Client Library for subscriptions. See [PlayConnect.getActiveSubscriptions].
     *
     * @return list of [ActivePurchase]
     */
    suspend fun queryActivePurchase(): List<ActivePurchase> {
        runPlayRetry(
            retryConfig,
            listOf(
                PlayError.ServiceDisconnected::class,
                PlayError.ServiceUnavailable::class
            )
        ) {
            playConnect.connect()
        }

        return runServerRetry(retryConfig) {
            playConnect.getActiveSubscriptions()
        }.map { Purchase -> Purchase.toActivePurchase() }
    }

    /**
     * Calls the external server to get available subscriptions for the user and then calls PlayStore for details of the particular sku.
     *
     * Closely related to the api provided by BillingClient for subscriptions. See [PlayConnect.getSubscriptionDetails].
     *
     * @return list of [Subscription]
     */
    suspend fun queryAvailableSubscriptions(): List<Subscription> {

        val sku: List<String> = runServerRetry(retryConfig) {
            serverConnect.requestProductIds()
        }

        runPlayRetry(
            retryConfig,
            listOf(
                PlayError.ServiceDisconnected::class,
                PlayError.ServiceUnavailable::class
            )
        ) {
            playConnect.connect()
        }

        val skuDetailsList = playConnect.getSubscriptionDetails(sku)

        // An empty Play result is turned into NoSkuFound rather than returned as an empty list.
        if (skuDetailsList.isEmpty()) throw PlayError.NoSkuFound("Cannot find $sku returned by server on PlayStore.")

        return skuDetailsList
    }

    /**
     * Get the billing url for managing subscriptions for the particular user.
     *
     * @return string with billing url
     *
     */
    suspend fun queryBillingUrl(): String {
        return runServerRetry(retryConfig) {
            serverConnect.requestBillingUrl()
        }
    }

    /**
     * Obtains subscription status for the user from the external server.
     *
     * @return subscription status for the specified user.
     *
     */
    suspend fun querySubscriptionStatus(): SubscriptionStatus {
        return runServerRetry(retryConfig) {
            serverConnect.requestSubscriptionStatus()
        }
    }

    /**
     * Obtains active purchases for the user for the PlayStore SDK and then registers such a purchase in the external server.
     *
     * @throws PlayError.NoActivePurchaseFound - in case the user has no active purchase on PlayStore.
     * @throws PlayError.InvalidPurchasedSkuCount - in case the user has more than one active purchase on PlayStore.
     *
     * @return [PurchaseResult] the active purchase injected into external server and purchase result from user point of view.
     *
     */
    suspend fun restorePurchase(): PurchaseResult {
        runPlayRetry(
            retryConfig,
            listOf(
                PlayError.ServiceDisconnected::class,
                PlayError.ServiceUnavailable::class
            )
        ) {
            playConnect.connect()
        }

        val playStorePurchases = playConnect.getActiveSubscriptions()

        // Restoring needs exactly one active Play purchase; none and several are separate errors.
        if (playStorePurchases.isEmpty()) throw PlayError.NoActivePurchaseFound()
        if (playStorePurchases.size > 1) throw PlayError.InvalidPurchasedSkuCount()

        val playStorePurchase = playStorePurchases
            .first().toActivePurchase()

        return withContext(lifecycleScope.coroutineContext) {
            // Registering a purchase gets at least 20 seconds per attempt
            val serverRetryConfig =
                if (retryConfig.duration >= 20.seconds) retryConfig else retryConfig.copy(duration = 20.seconds)
            val date = epochSecondsToDate(
                runServerRetry(serverRetryConfig) {
                    serverConnect.restorePurchase(playStorePurchase)
                }
            )
            // This connects and queries Play again; an empty result makes first() throw
            // NoSuchElementException after the server has already registered the purchase.
            PurchaseResult(queryActivePurchase().first(), date)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal fun onStart() {
        lifecycleScope.launch {
            // Connection failures are swallowed here; every public method connects again with
            // retries before using Play.
            runCatching { playConnect.connect() }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal fun onStop() {
        lifecycleScope.launch {
            // Errors while disconnecting are swallowed so they never reach the lifecycle callback.
            runCatching { playConnect.disconnect() }
        }
    }

    /**
     * Runs [block] up to the configured count of times, each attempt with a timeout of the configured duration
     * multiplied by the attempt number. Timeouts and retryable [ServerError]s lead to another attempt,
     * other server errors are rethrown.
     */
    internal suspend inline fun <T> runServerRetry(
        config: RetryConfig,
        crossinline block: suspend () -> T
    ): T {
        var lastError: ServerError? = null
        // A count below 1 never runs the block and ends in the NetworkError below.
        for (attempt in 1..config.count) {
            try {
                // The timeout grows with the attempt number; for a count of 3 and a duration of 5
                // seconds, attempts get 5, 10 and 15 seconds, 30 seconds in the worst case.
                return withTimeout(config.duration * attempt) { block() }
            } catch (e: TimeoutCancellationException) {
                // next attempt gets a longer timeout
            } catch (e: ServerError) {
                // A non-retryable error ends the loop at once, with no further attempts.
                if (!e.isRetryable) throw e
                lastError = e
            }
        }
        // lastError keeps the last retryable ServerError even if later attempts timed out; the
        // NetworkError with a TimeoutException cause is thrown only when every attempt timed out.
        throw lastError ?: ServerError.NetworkError("Timeout for running block.").apply {
            initCause(
                TimeoutException(
                    "Failed to execute block " + config.count + " times in timeframe of " + config.duration
                )
            )
        }
    }

    /**
     * Runs [block] up to the configured count of times while it fails with one of [retryableErrors].
     * Other errors are rethrown at once, the last retryable one once all attempts failed.
     */
    internal inline fun runPlayRetry(
        config: RetryConfig,
        retryableErrors: List<KClass<out Throwable>>,
        block: () -> Unit
    ) {
        var lastError: Throwable? = null
        for (attempt in 1..config.count) {
            try {
                block()
                return
            } catch (e: Throwable) {
                // Only the exact classes listed are retried; a subclass of a listed error is
                // rethrown at once.
                if (e::class !in retryableErrors) throw e
                lastError = e
            }
        }
        // With a count below 1 the block never runs and this returns normally.
        lastError?.let { throw it }
    }
}
