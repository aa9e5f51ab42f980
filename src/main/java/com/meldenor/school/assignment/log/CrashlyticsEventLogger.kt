/*
 * Subscribes to the analytics Logger's event bus and mirrors its events to Crashlytics. Error logs
 * become recorded exceptions, sent events are logged as JSON with null fields kept, and identity
 * changes set or clear the user id. Nothing is forwarded until register has been called.
 */
package com.meldenor.school.assignment.log

import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import com.meldenor.school.assignment.lib.JsonUtil
import org.greenrobot.eventbus.Subscribe

/**
 * This class is responsible for recording [com.meldenor.school.assignment.firebase.analytics.Logger] logs to Crashlytics.
 */
object CrashlyticsEventLogger {
  @JvmStatic
  fun register(app: QLearnApp) {
    val bus = Logger.getOrCreateInstance(app).eventBus
    // Skipping an already registered subscriber keeps repeated register calls from registering
    // twice, which the event bus rejects.
    if (!bus.isRegistered(this)) {
      Logger.getOrCreateInstance(app).eventBus.register(this)
    }
  }

  @Subscribe
  fun onObserve(errorLog: Logger.ErrorLog?) {
    errorLog?.throwable?.let {
      getCrashlyticsLogger().recordException(it)
    }
  }

  @Subscribe
  fun onObserve(sendEvent: Logger.SendEvent?) {
    val event = sendEvent?.event ?: return
    getCrashlyticsLogger().logMessages(false, JsonUtil.serializeNullsGson.toJson(event))
  }

  @Subscribe
  fun onObserve(event: Logger.SetIdentity?) {
    // A null event and an event without a user both clear the user id.
    event?.user?.let {
      getCrashlyticsLogger().setUserId(it.id)
    } ?: run {
      getCrashlyticsLogger().clearUserId()
    }
  }
}
