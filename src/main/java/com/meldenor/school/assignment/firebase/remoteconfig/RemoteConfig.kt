package com.meldenor.school.assignment.firebase.remoteconfig

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.meldenor.school.assignment.firebase.R
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.concurrent.TimeUnit

object RemoteConfig {

    // Cached instance, created lazily on first access
    private var remoteConfig: FirebaseRemoteConfig? = null

    /**
     * Accessor for Firebase RemoteConfig with memoisation.
     *
     * Returns the cached instance if there is one, otherwise creates and configures
     * the Firebase RemoteConfig object.
     *
     * side-effects: Sets the remoteConfig cached variable.
     */
    private fun getRemoteConfig(): FirebaseRemoteConfig {
        // The new instance is cached even when the settings or defaults step throws. That failure
        // is only logged, and later calls reuse the instance without retrying.
        return remoteConfig ?: FirebaseRemoteConfig.getInstance().also {
            try {
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(minimumFetchIntervalSeconds)
                    .build().run { it.setConfigSettingsAsync(this) }
                it.setDefaultsAsync(R.xml.remote_config_defaults)
            } catch (e: Throwable) {
                crashlyticsLogger.recordException(e)
            }
        }.also { this.remoteConfig = it }
    }

    @JvmStatic
    fun getString(key: RemoteConfigKey): String {
        return getRemoteConfig().getString(key.toString())
    }

    @JvmStatic
    fun getBoolean(key: RemoteConfigKey): Boolean {
        return getRemoteConfig().getBoolean(key.toString())
    }

    /**
     *  Returns a Long value of a given key. Defaults to real firebase default value (0)
     */
    @JvmStatic
    fun getLong(key: RemoteConfigKey, overrideDefault: Long = 0): Long {
        val value = getRemoteConfig().getLong(key.toString())

        // Always return default if the value is 0
        return if (value != 0L) {
            value
        } else overrideDefault
    }

    /*
    Private methods
    */

    private fun fetchAndActivateWithCallback(
        noCache: Boolean,
        completionCallback: (() -> Unit)?,
        completableEmitter: CompletableEmitter?
    ) {
        // Cache Expiration specifies for how long to cache results
        // if cacheExpirationSeconds is 0, then it is instant.
        val cacheExpirationSeconds = if (noCache) {
            // 0 when noCache is set; otherwise the expiration is read back from the instance
            // itself.
            0L
        } else getRemoteConfig().info.configSettings.minimumFetchIntervalInSeconds

        // The inner call is made only when the fetch succeeded. The callback and the emitter's
        // onComplete() run only when the activation succeeded too.
        getRemoteConfig().fetch(cacheExpirationSeconds).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                getRemoteConfig().activate().addOnCompleteListener {
                    if (it.isSuccessful) {
                        Timber.i("fetchAndActivate: Activated Successfully")
                        completionCallback?.invoke()
                        completableEmitter?.onComplete()
                    } else {
                        Timber.e(it.exception, "fetchAndActivate: Fetched Successfully, but error in activation.")
                        completableEmitter?.onError(
                            it.exception ?: throw IllegalStateException(
                                "Fetched Successfully, but error in activation."
                            )
                        )
                    }
                }
                // This runs right after the inner listener is registered, not after that inner
                // task finishes.
                FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)
            } else {
                // Without an emitter to report to, the failure is also logged as a message
                task.exception?.let {
                    crashlyticsLogger.recordException(it)
                    completableEmitter?.onError(it)
                } ?: crashlyticsLogger.logMessages(true, "Firebase remote config fetch failed.")
            }
        }
    }

    /**
     * 12 minutes, i.e. 720 seconds, passed to the settings builder when the instance is first
     * created.
     */
    private val minimumFetchIntervalSeconds = TimeUnit.MINUTES.toSeconds(12)

    private val shortDelaySeconds = TimeUnit.SECONDS.toSeconds(1)

    suspend fun fetchAndActivate(noCache: Boolean = false) {
        val cacheExpirationSeconds = if (noCache) {
            0L
        } else getRemoteConfig().info.configSettings.minimumFetchIntervalInSeconds

        // Every Throwable from either await, except cancellation, is caught and logged here instead
        // of reaching the caller. The second await runs only if the first completes without throwing.
        try {
            // Fetched value from network
            getRemoteConfig().fetch(cacheExpirationSeconds).await()
            getRemoteConfig().activate().await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            if (e is FirebaseRemoteConfigFetchThrottledException) {
                Timber.w(
                    e,
                    "fetchAndActivateAsync: Fetch calls are throttled," +
                        " will try again in ${e.throttleEndTimeMillis} milliseconds."
                )

                // Note: Silently fail, we don't need to report this throttle back to Firebase
            } else {
                Timber.e(e, "fetchAndActivateAsync: Firebase remote config fetch failed.")
                crashlyticsLogger.logMessages(
                    reportNow = false,
                    "Firebase remote config fetch failed."
                )
                crashlyticsLogger.recordException(e)
            }
        }
    }

    /**
     * Call this function to asynchronously refresh your remote configurations.
     * @param noCache Set to true to force a fresh fetch of config, by ignoring local cache.
     * @param completionCallback Callback to be executed once activation has been completed
     */
    fun fetchAndActivateAsync(noCache: Boolean = false, completionCallback: () -> Unit = {}) {
        // The callback runs only after successful activation; no failure path ever calls it.
        fetchAndActivateWithCallback(noCache, completionCallback, null)
    }

    /**
     * Call this function to asynchronously refresh your remote configurations lazily.
     * @param noCache Set to true to force a fresh fetch of config, by ignoring local cache.
     */
    @Suppress("unused")
    fun fetchAndActivateCompletable(noCache: Boolean = false): Completable {
        return Completable.create {
            // The callback is null, so a subscriber learns of completion or failure only through
            // this emitter.
            fetchAndActivateWithCallback(noCache, null, it)
        }
    }
}
