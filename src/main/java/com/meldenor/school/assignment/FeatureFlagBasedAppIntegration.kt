package com.meldenor.school.assignment

import com.appsflyer.AppsFlyerLib
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.log.CrashlyticsEventLogger

/**
 * Starts the integrations that the app turns on at its start: the analytics logger that the
 * trackers listen to, its Crashlytics recorder and AppsFlyer's install attribution.
 */
object FeatureFlagBasedAppIntegration {

    /**
     * Creates the logger once; FirebaseAnalyticsHandler and the other trackers register on its bus.
     */
    @JvmStatic
    fun initAnalyticsLogger(app: QLearnApp) {
        Logger.getOrCreateInstance(app)
    }

    @JvmStatic
    fun initCrashlyticsEventLogger(app: QLearnApp) {
        CrashlyticsEventLogger.register(app)
    }

    /**
     * This build has no AppsFlyer developer key, so AppsFlyer starts without one and sends nothing.
     */
    @JvmStatic
    fun startAppsFlyer(app: QLearnApp) {
        AppsFlyerLib.getInstance().init("", null, app).start(app)
    }
}
