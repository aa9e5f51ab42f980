/*
 * Works out the dashboard's in-app billing state for the active user and publishes it as LiveData,
 * together with a one-shot warning event. After init, each user emitted by the active-user flow
 * triggers getBillingInfo; refreshData triggers it for the current user. getBillingInfo asks the
 * payments client for the subscription status, the active purchases and the billing URL, maps them
 * to a BillingInfo variant and an IABWarning, and posts both. Any failure posts NoSubscription
 * with no URL and the NONE warning. restoreChecked is a plain flag for callers and changes only
 * through setRestoreChecked.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.log.Crashlytics
import jp.ellanix.client.PaymentsClient
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.model.Status
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SharedDashboardIABStatusViewModel(
        private val activeUserHolder: ActiveUserHolder,
        private val paymentsClient: PaymentsClient
) : ViewModel() {

    private var restoreChecked = false
    private val billingInfoLiveData = MutableLiveData<BillingInfo>()
    /**
     * LiveEvent hands each warning to its observers once, so the screen reacts to a warning a
     * single time rather than again on every re-subscription.
     */
    private val iabWarningEvent = LiveEvent<IABWarning>()

    /**
     * Each call starts another collection in viewModelScope, so call this once. An error in the
     * user flow is swallowed by catch, which also ends the collection.
     */
    fun init() {
        activeUserHolder.observeActiveUser()
                .catch { _ ->
                    // no operation
                }
                .onEach { user ->
                    getBillingInfo(user)
                }
                .launchIn(viewModelScope)
    }

    fun getIabWarningEvent(): LiveData<IABWarning> {
        return iabWarningEvent
    }

    fun getRestoreChecked(): Boolean {
        return restoreChecked
    }

    fun getBillingInfo(): LiveData<BillingInfo> {
        // Each call returns a new derived LiveData. The variants compare by value, so a refresh
        // that yields an equal BillingInfo is not emitted again.
        return billingInfoLiveData.distinctUntilChanged()
    }

    fun refreshData() {
        viewModelScope.launch {
            val user = activeUserHolder.getActiveUser()
            getBillingInfo(user)
        }
    }

    fun setRestoreChecked(restoreChecked: Boolean) {
        this.restoreChecked = restoreChecked
    }

    private suspend fun getBillingInfo(user: User) {
        try {
            // A subscription-not-found error counts as having no status, which is null here. Any
            // other error falls through to the outer catch.
            val generalStatus = try {
                paymentsClient.querySubscriptionStatus()
            } catch (notFound: ServerError.IabSubscriptionNotFound) {
                null
            }
            val activePurchase = paymentsClient.queryActivePurchase()
            val hasActivePurchase = activePurchase.isNotEmpty()

            // Users whose aya is marked for school use never get a billing URL.
            val billingUrl = if (user.aya?.forSchoolUse == true) {
                null
            } else {
                paymentsClient.queryBillingUrl()
            }

            // Order decides the result. A subscribed status wins over everything else: an unpaid
            // user with status RENEWED and an active purchase gets Subscribed, not
            // AwaitRestoration. With a null or unlisted status and no restore case, the result is
            // NoSubscription, which keeps the URL only for paid users.
            val info =
                when (generalStatus?.status) {
                    in subscribedStatuses -> BillingInfo.Subscribed(billingUrl)
                    else -> when {
                        // An unpaid user with an active purchase has to restore it
                        !user.paid && hasActivePurchase -> BillingInfo.AwaitRestoration
                        generalStatus?.status in problemStatuses -> BillingInfo.PaymentError(billingUrl)
                        // The !! holds because a null status is never in expiringStatuses.
                        generalStatus?.status in expiringStatuses -> BillingInfo.AwaitExpiry(billingUrl, generalStatus!!.expiryDate)
                        else -> BillingInfo.NoSubscription(if (user.paid) billingUrl else null)
                    }
                }

            // The warning is posted on every fetch, NONE included, and before the billing info.
            // SHOULD_RENEW follows the raw status, so it can sit alongside AwaitRestoration only
            // if that case took precedence, and here SHOULD_RESTORE is checked first.
            iabWarningEvent.value =
                when {
                    info == BillingInfo.AwaitRestoration -> IABWarning.SHOULD_RESTORE
                    generalStatus?.status in problemStatuses-> IABWarning.SHOULD_RENEW
                    else -> IABWarning.NONE
                }

            billingInfoLiveData.value = info
        } catch (e: Throwable) {
            // Any failure, including a failure from queryActivePurchase or queryBillingUrl, resets
            // the state to "no subscription, no URL, no warning" and is then logged.
            iabWarningEvent.value = IABWarning.NONE
            billingInfoLiveData.value = BillingInfo.NoSubscription(null)
            Crashlytics.logFatal("PaymentError when getting latest subscription")
            Crashlytics.logException(e)
        }
    }

    enum class IABWarning {
        SHOULD_RESTORE,
        SHOULD_RENEW,
        NONE
    }

    /**
     * iabStatusStringProvider resolves the status text only when a Context is given. It is null
     * for states that show no status text.
     */
    sealed class BillingInfo {
        abstract val billingUrl: String?
        abstract val iabStatusStringProvider: ((Context) -> String)?

        data class Subscribed(override val billingUrl: String?) : BillingInfo() {
            override val iabStatusStringProvider: ((Context) -> String)? = null
        }

        object AwaitRestoration : BillingInfo() {
            override val billingUrl: String? = null
            override val iabStatusStringProvider: ((Context) -> String)? =
                    { context -> context.getString(R.string.iab_status_await_restoration) }
        }

        data class PaymentError(override val billingUrl: String?) : BillingInfo() {
            override val iabStatusStringProvider: ((Context) -> String)? =
                    { context -> context.getString(R.string.iab_status_payment_error) }
        }

        /**
         * expiryDate is private but is still a constructor property, so it takes part in
         * data-class equality and in the distinctUntilChanged check.
         */
        data class AwaitExpiry(
                override val billingUrl: String?,
                private val expiryDate: Date
        ) : BillingInfo() {
            companion object {
                /**
                 * Shared by every AwaitExpiry. It formats the year, month and day with Japanese
                 * unit characters, and the month and day are not zero-padded.
                 */
                private val dateFormat = SimpleDateFormat("yyyy年M月d日", Locale.JAPANESE)
            }

            override val iabStatusStringProvider = { context: Context ->
                context.getString(R.string.iab_status_await_expiry, dateFormat.format(expiryDate))
            }
        }

        data class NoSubscription(override val billingUrl: String?) : BillingInfo() {
            override val iabStatusStringProvider: ((Context) -> String)? = null
        }
    }

    companion object {
        /**
         * The three status lists don't overlap, and any status in none of them falls to the
         * restore check or to NoSubscription.
         */
        private val subscribedStatuses = listOf(
                Status.RECOVERED,
                Status.RENEWED,
                Status.PURCHASED,
                Status.RESTARTED,
                Status.FIRST_PURCHASED,
        )
        private val problemStatuses = listOf(
                Status.ON_HOLD,
                Status.IN_GRACE_PERIOD
        )
        private val expiringStatuses = listOf(
                Status.CANCELED
        )
    }
}
