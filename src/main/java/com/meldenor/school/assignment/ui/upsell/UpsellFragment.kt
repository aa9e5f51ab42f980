/*
 * Runs the subscription upsell screen: it fills in agreement text, a trial end date and a start
 * date, and keeps the subscribe button disabled until the agreement label is checked. Pressing
 * subscribe logs two events and shows an IABHandlerFragment as a child dialog, which reports back
 * through the onPurchased and onFailure callbacks. Failures become a dialog chosen by error type,
 * and the dialog's result either reopens the purchase handler for a retry or goes to the
 * dashboard. Success shows a completion dialog and then replaces this task with the dashboard. The
 * view binding exists only between onCreateView and onDestroyView, and the injected navigator must
 * be set in onAttach before the views use it.
 */
package com.meldenor.school.assignment.ui.upsell

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentUpsellBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABDialogCreator
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment.DialogOwner
import java.time.LocalDate
import javax.inject.Inject
import jp.ellanix.client.errors.ConfigError
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.model.PurchaseResult
import kotlinx.coroutines.launch

/**
 * Implements the handler callback so the purchase dialog, shown on childFragmentManager, can
 * deliver its success or failure here.
 */
class UpsellFragment :
    BaseFragment(),
    IABHandlerFragment.Callback {

    /**
     * Set in onCreateView and cleared in onDestroyView; read through the non-null binding
     * property.
     */
    private var _binding: FragmentUpsellBinding? = null

    @Inject
    lateinit var uriNavigator: UriNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.basicSubscription.apply {
            agreementsTV.text = Util.fromHtml(requireContext().getString(R.string.upsell_agreements))
            agreementsTV.installUriNavigatorMovement(uriNavigator)

            // The button's enabled state mirrors the checkbox, starting from its initial state and
            // then updated on every toggle.
            checkedLabel.setOnClickListener { onAgreementToggled(checkedLabel, it) }
            subscribeButton.isEnabled = checkedLabel.isChecked
            subscribeButton.setOnClickListener { onPurchaseClicked(it) }

            // Seven days after today, passed as year, month (1-based monthValue) and day to the
            // format string.
            val tomorrow = LocalDate.now().plusDays(7)
            durationText.text = requireContext().getString(
                R.string.upsell_trial_end_date,
                tomorrow.year,
                tomorrow.monthValue,
                tomorrow.dayOfMonth
            )

            // Today's date, formatted the same way for the badge.
            val today = LocalDate.now()
            badgeText.text = requireContext().getString(
                R.string.upsell_start_date,
                today.year,
                today.monthValue,
                today.dayOfMonth
            )
        }
        binding.termsOfService.apply {
            messageTV.text = Util.fromHtml(requireContext().getString(R.string.upsell_terms_of_service))
            messageTV.installUriNavigatorMovement(uriNavigator)
        }
    }

    /**
     * Throws if read before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentUpsellBinding.inflate(inflater, container, false).apply {
            // Lets bound observable data in the layout follow the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.also {
            _binding = it
        }.root

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so uriNavigator is ready before onViewCreated installs link
        // handling.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    /**
     * Picks a dialog for each error type, then waits for the user's choice; specific server
     * conflicts get dedicated dialogs and the remaining server errors share a generic one.
     */
    override fun onFailure(error: PaymentError) {
        val message = when (error) {
            is ServerError -> when (error) {
                is ServerError.PaymentAlreadyExists -> {

                    IABDialogCreator.createPaymentAlreadyExistsDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.PendingPaymentExists, is ServerError.OldCoachingPaymentExists -> {

                    // Pending and old coaching payments share one dialog.
                    IABDialogCreator.createPendingPaymentExistsDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.NotToCUser -> {

                    IABDialogCreator.createNotToCUserDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.MissingParameter -> {

                    IABDialogCreator.createMissingParameterDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.AvailableIapOrderExists -> {

                    IABDialogCreator.createAvailableIapOrderExistsDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.AvailableOtherPackageIabOrderExists -> {

                    IABDialogCreator.createAvailableOtherPackageIabOrderExistsDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT
                    )
                }

                is ServerError.InvalidSignature,
                is ServerError.InvalidProduct,
                is ServerError.InvalidExternalAccount,
                is ServerError.LearnerNotFound,
                is ServerError.IabSubscriptionNotFound,
                is ServerError.InvalidSubscriptionStatus,
                is ServerError.NetworkError,
                is ServerError.AuthenticationError,
                is ServerError.Unknown -> {

                    // The error's own isRetryable flag is passed to the generic dialog.
                    IABDialogCreator.createErrorDialog(
                        requireContext(),
                        DialogOwner.PARENT_FRAGMENT,
                        error.isRetryable
                    )
                }
            }

            is PlayError -> {
                // Play errors return with no dialog and no navigation, leaving the user on the
                // upsell screen.
                return
            }

            is ConfigError.InvalidUserIdentifiers -> {

                // Invalid user identifiers always pass false, unlike server errors that pass their
                // own flag.
                IABDialogCreator.createErrorDialog(
                    requireContext(),
                    DialogOwner.PARENT_FRAGMENT,
                    false
                )
            }
        }
        // Launched in the view's lifecycle scope so the wait is cancelled if the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            when (message.showAndAwaitResult(childFragmentManager)) {
                DialogResult.Cancel -> {
                    // Cancel abandons the purchase and leaves for the dashboard.
                    openDashboard()
                }

                is DialogResult.Ok -> {
                    // Retry logs its own event, then shows the same purchase handler with the same
                    // preset code as the first attempt.
                    Logger.getInstance().logIabEvent("upsell_retry_clicked")

                    // リトライ
                    IABHandlerFragment.newPurchaseInstance(ConsentTrailPresetCode.LEARN_ANDROID_REGISTRATION_UPSELL)
                        .show(
                            childFragmentManager,
                            IABHandlerFragment.TAG
                        )
                }

                else -> Unit
            }
        }
    }

    /**
     * Success path: whatever result the completion dialog returns, the dashboard opens after it
     * closes.
     */
    override fun onPurchased(purchaseResult: PurchaseResult) {
        viewLifecycleOwner.lifecycleScope.launch {
            val dialog = IABDialogCreator.createPurchaseCompletedDialog(
                requireContext(),
                DialogOwner.PARENT_FRAGMENT
            )
            dialog.showAndAwaitResult(childFragmentManager)
            openDashboard()
        }
    }

    private fun onAgreementToggled(checkedTextView: CheckedTextView, view: View) {
        // Flipped by hand because CheckedTextView does not toggle its checked state on click by
        // itself.
        checkedTextView.isChecked = !checkedTextView.isChecked
        binding.basicSubscription.subscribeButton.isEnabled = checkedTextView.isChecked
    }

    private fun onPurchaseClicked(view: View) {
        // A touch event for the button and an IAB event are both logged before the purchase
        // handler opens.
        logApplyButtonTouched()
        Logger.getInstance().logIabEvent("upsell_purchase_clicked")
        IABHandlerFragment.newPurchaseInstance(ConsentTrailPresetCode.LEARN_ANDROID_REGISTRATION_UPSELL)
            .show(
                childFragmentManager,
                IABHandlerFragment.TAG
            )
    }

    private fun openDashboard() {
        // Requires the fragment to be attached; finishing the activity afterwards removes the
        // upsell screen once the dashboard starts.
        val activity = activity!!
        activity.startActivity(DashboardActivity.createClearTaskIntent(activity))
        activity.finish()
    }

    private fun logApplyButtonTouched() {
        val event = Event.newBuilder()
            .setType(Event.Type.APP_VIEW_TOUCHED)
            .setScreenName(getScreenNames().toLowerCaseName())
            .setComponentId("apply_button")
        Logger.getInstance().log(event)
    }

    /**
     * Identifies this screen for analytics, including the apply-button touch event.
     */
    override fun getScreenNames(): ScreenNames = ScreenNames.UPSELL

    companion object {

        /**
         * Takes no arguments, so the fragment needs no bundle to rebuild itself after recreation.
         */
        fun newInstance(): UpsellFragment {
            return UpsellFragment()
        }
    }
}
