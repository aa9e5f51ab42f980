package com.meldenor.school.assignment.firebase.analytics

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import com.meldenor.schema.User
import org.greenrobot.eventbus.EventBus

/**
 * Checks run in order and the first match wins, so membership outranks every coaching feature.
 */
fun resolveUserCategory(user: User): String {
    return when {
        user.hasAyaOrganizationMembership() -> "ayaSchool"
        user.hasFeatureAyaOnlineCoaching() -> "ayaCoaching"
        user.hasFeatureAyaYuiOnlineCoaching() -> "ayaYui"
        user.hasFeatureAyaShinkobetsu -> "ayaShinkobetsu"
        user.paid -> "ayaPaidBasic"
        user.aya == null -> "ayaTeacher"
        else -> "ayaUnpaidBasic"
    }
}

/**
 * The logging class utilizing [Event].
 */
class Logger private constructor(private val context: Context) {
    private var lastScreenName: String? = null
    private var pendingComponentId: String? = null
    private var pendingBannerId: String? = null
    /**
     * A private bus, not the default EventBus; handlers must register on this instance to receive
     * SendEvent, SetIdentity, ErrorLog and Flush.
     */
    val eventBus = EventBus()

    fun log(eventBuilder: Event.EventBuilder) {
        logEvent(eventBuilder.build())
    }

    fun logEvent(event: Event) {
        val newEventBuilder = event.builder
        // Missing or zero timestamps are replaced by the current time in seconds
        if (event.time != null && event.time!! == 0L || event.time == null) {
            // Milliseconds to whole seconds, e.g. 1,700,000,123,456 ms becomes 1,700,000,123.
            newEventBuilder.setTime(System.currentTimeMillis() / 1000L)
        }

        // System info is added on every event, so battery, storage and network reflect the moment
        // of logging.
        addSystemInfo(newEventBuilder)

        eventBus.post(SendEvent(newEventBuilder.build()))
    }

    /**
     * Logs an IAB event given a [eventName] of an event.
     */
    fun logIabEvent(eventName: String) {
        logEvent(Event.newBuilder().setComment("iab_$eventName").build())
    }

    /**
     * Logs the view of a particular [Event].
     * Needed in order to log the [Event] of the referrerScreenName and so on.
     *
     * @param event The [Event] containing relevant information.
     */
    fun logScreenView(event: Event) {
        val eventBuilder = event.builder
        // Referrer is the previous screen, because lastScreenName is only updated after this event
        // is logged.
        eventBuilder.setType(Event.Type.SCREEN_VIEWS).setReferrerScreenName(lastScreenName)
        // Pending ids are consumed by the next screen view only and override any id already on the
        // event.
        pendingBannerId?.let {
            eventBuilder.setBannerId(it)
            pendingBannerId = null
        }
        pendingComponentId?.let {
            eventBuilder.setComponentId(it)
            pendingComponentId = null
        }
        log(eventBuilder)
        // Updated after logging so that the following screen view gets this screen as its
        // referrer.
        lastScreenName = event.screenName
    }

    /**
     * Logs the view by a [screenName] name.
     */
    fun logScreen(screenName: ScreenNames) {
        val event = Event.newBuilder().setScreenName(screenName.toLowerCaseName())
        logScreenView(event.build())
    }

    /**
     * Logs a url view given a [url].
     * If it was opened as a banner or component open, also [campaignId], [bannerId] or [componentId]
     * will be set.
     */
    fun logUrl(
        url: String,
        campaignId: String?,
        bannerId: String?,
        componentId: String?
    ) {
        val eventBuilder = Event.newBuilder()
            .setScreenName(ScreenNames.URL.toLowerCaseName())
            .setCampaignId(campaignId)
            .setBannerId(bannerId)
            .setComponentId(componentId)
            .setUrl(url)
        logScreenView(eventBuilder.build())
    }

    /**
     * Sets the battery percentage to the [Event.EventBuilder]
     */
    private fun setBatteryPercentage(eventBuilder: Event.EventBuilder) {
        val dummyReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {}
        }

        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // The sticky battery intent is returned directly by the registration
        val batteryStatus = context.registerReceiver(dummyReceiver, intentFilter)
        try {
            batteryStatus?.let {
                val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
                val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
                // Integer percentage, truncated: level 45 of scale 100 gives 45, level 3 of scale
                // 4 gives 75.
                eventBuilder.setBatteryPercentage(level * 100 / scale)
            }
        } finally {
            // Unregistered in finally so the receiver does not stay registered even if reading the
            // extras throws.
            context.unregisterReceiver(dummyReceiver)
        }
    }

    /**
     * Sets the system information [Event.EventBuilder].
     */
    private fun addSystemInfo(eventBuilder: Event.EventBuilder) {
        setBatteryPercentage(eventBuilder)
        setStorageInfo(eventBuilder)
        setNetworkType(eventBuilder)
    }

    /**
     * Sets the identity by user [User].
     */
    fun setUser(user: User?) {
        eventBus.post(SetIdentity(user))
    }

    /**
     * Sets the network type on the [Event.EventBuilder].
     */
    private fun setNetworkType(eventBuilder: Event.EventBuilder) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        if (activeNetwork == null) {
            // "N/A" marks no active network; otherwise the value is type and subtype, joined by a
            // slash.
            eventBuilder.setNetworkType("N/A")
        } else {
            eventBuilder.setNetworkType(activeNetwork.typeName + "/" + activeNetwork.subtypeName)
        }
    }

    /**
     * Sets the storage information on the [Event.EventBuilder].
     */
    @Suppress("DEPRECATION")
    private fun setStorageInfo(eventBuilder: Event.EventBuilder) {
        val path = Environment.getDataDirectory().path
        val stat = StatFs(path)
        // Converted to Long before multiplying to avoid Int overflow: 4096-byte blocks times
        // 1,000,000 blocks is 4,096,000,000 bytes, or 4,000,000 KB.
        val blockSize = stat.blockSize.toLong()
        val availableBlocks = stat.availableBlocks.toLong()
        val totalBlocks = stat.blockCount.toLong()
        eventBuilder
            .setAvailableStorage((blockSize * availableBlocks / 1024L).toInt())
            .setTotalStorage((blockSize * totalBlocks / 1024L).toInt())
    }

    fun flush() {
        eventBus.post(Flush)
    }

    companion object {
        private lateinit var instance: Logger

        @JvmStatic
        fun getOrCreateInstance(context: Context): Logger {
            if (!::instance.isInitialized) {
                instance = Logger(context)
            }
            return instance
        }

        @JvmStatic
        fun getInstance(): Logger {
            return instance
        }

        @JvmStatic
        @SuppressLint("LogNotTimber")
        fun logError(tag: String, msg: String, th: Throwable) {
            instance.eventBus.post(ErrorLog(th))
        }
    }

    data class SetIdentity(val user: User?)

    data class SendEvent(val event: Event)

    data class ErrorLog(val throwable: Throwable)

    object Flush

    /**
     * The campaign, banner and component ids that a url view is logged with (see logUrl).
     */
    data class LogParams(val campaignId: String?, val bannerId: String?, val componentId: String?) {
        companion object {
            @JvmField
            val EMPTY = LogParams(null, null, null)

            @JvmStatic
            fun empty(): LogParams = EMPTY

            @JvmStatic
            fun from(owner: LogParamOwner): LogParams = LogParams(null, null, (owner as? ComponentIdOwner)?.componentId())
        }
    }

    /** A destination that supplies its own log params. */
    interface LogParamOwner

    interface ComponentIdOwner : LogParamOwner {
        fun componentId(): String
    }
}

/**
 * Same as [resolveUserCategory].
 */
fun getCategory(user: User): String? = resolveUserCategory(user)
