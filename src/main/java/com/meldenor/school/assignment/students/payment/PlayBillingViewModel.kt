/*
 * Runs subscription purchase and restore through PaymentsClient and publishes each outcome,
 * wrapped in Event, on a StateFlow for the UI. startPurchase and startRestore both run their work
 * inside withErrorHandling, so any thrown error is recorded to Crashlytics, logged as
 * purchase_failed and emitted as a Failure event. On success, onPurchased logs the token and order
 * ID, logs the purchased event, overwrites the stored IAB warning dialog value and emits Success.
 * Only the latest event is held.
 */
package com.meldenor.school.assignment.students.payment

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import jp.ellanix.client.PaymentsClient
import jp.ellanix.client.model.PurchaseResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PlayBillingViewModel(
  private val paymentsClient: PaymentsClient,
  private val userSpecificValuePreference: UserSpecificValuePreference,
) : ViewModel() {

  sealed interface ViewEvent {

    data class Success(val purchaseResult: PurchaseResult) : ViewEvent

    data class Failure(val throwable: Throwable) : ViewEvent
  }

  /**
   * Starts as null, so collectors see no event until the first outcome, and each later update
   * replaces the previous event.
   */
  private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(null)
  val events: StateFlow<Event<ViewEvent>?> = mutableEvents.asStateFlow()

  private fun onPurchased(purchaseResult: PurchaseResult) {
    getCrashlyticsLogger()
      .logMessages(
        reportNow = false,
        "Purchase Token ${purchaseResult.purchase.purchaseToken}",
      )
    getCrashlyticsLogger()
      .logMessages(false, "Order ID ${purchaseResult.purchase.orderId}")
    getCrashlyticsLogger()
      .logMessages(
        reportNow = true,
        "[IAB purchased] Token:" + purchaseResult.purchase.purchaseToken,
      )
    Logger.getInstance().logIabEvent("purchased")
    // Overwrites the stored last IAB warning dialog value once a purchase succeeds.
    userSpecificValuePreference.setLastIabWarningDialogShown("")
    mutableEvents.update { Event(ViewEvent.Success(purchaseResult)) }
  }

  private suspend fun withErrorHandling(action: suspend () -> Unit) {
    // runCatching catches every Throwable from action, including cancellation, and reports it as a
    // Failure instead of rethrowing it.
    runCatching { action() }
      .onFailure { error ->
        getCrashlyticsLogger().recordException(error)
        Logger.getInstance().logIabEvent("purchase_failed")
        mutableEvents.update { Event(ViewEvent.Failure(error)) }
      }
  }

  suspend fun startPurchase(
    activity: Activity,
    consentTrailPresetCode: ConsentTrailPresetCode,
  ) {
    withErrorHandling {
      Logger.getInstance().logIabEvent("purchase_start")
      // An empty result makes first() throw, which withErrorHandling reports as a Failure;
      // otherwise the first entry returned is the one bought.
      val subscription =
        paymentsClient.queryAvailableSubscriptions().also { availableSubscriptions ->
          getCrashlyticsLogger()
            .logMessages(
              reportNow = false,
              "Available Subscriptions $availableSubscriptions",
            )
        }.first()
      val packageName = consentTrailPresetCode.code
      // onPurchased runs only if launchPurchaseFlow returns without throwing.
      paymentsClient.launchPurchaseFlow(
        activity = activity,
        subscription = subscription,
        consentTrailPresetCode = packageName,
      ).also(::onPurchased)
    }
  }

  suspend fun startRestore() {
    withErrorHandling {
      Logger.getInstance().logIabEvent("restore_start")
      paymentsClient.restorePurchase().also(::onPurchased)
    }
  }
}
