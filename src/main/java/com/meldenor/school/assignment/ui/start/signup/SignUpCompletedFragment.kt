/*
 * Shows the sign-up payment screen, where the user must tick an agreement before the subscribe
 * button is enabled. A tap then opens an IABHandlerFragment purchase dialog as a child fragment,
 * and the outcome comes back through the IABHandlerFragment.Callback methods. A success shows a
 * completion dialog and then moves to the next step. A failure other than PlayError maps the error
 * to a result dialog, where Cancel moves on and Ok starts the purchase again. Tapping the title
 * text skips payment and continues as a trial. The view binding exists only between onCreateView
 * and onDestroyView, and injection happens in onAttach before any view is built.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.core.ui.legacy.SignUpBaseFragment
import com.meldenor.school.assignment.databinding.FragmentSignupCompletedBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ConsentTrailPresetCode
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABDialogCreator
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment
import jp.ellanix.client.errors.ConfigError
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError
import jp.ellanix.client.model.PurchaseResult
import kotlinx.coroutines.launch
import java.time.LocalDate
import javax.inject.Inject

class SignUpCompletedFragment : SignUpBaseFragment(), IABHandlerFragment.Callback {

    //regionファクトリ
    companion object {
        fun newInstance(): SignUpCompletedFragment {
            return SignUpCompletedFragment()
        }
    }
    //endregion

    //region フィールド
    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so the fragment holds the view tree only while the view exists.
     */
    private var _binding: FragmentSignupCompletedBinding? = null
    //endregion

    //region ライフサイクル
    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so any later use of the binding getter throws instead of touching a
        // dead view.
        _binding = null
    }
    //endregion

    //region SignUpCompletedFragment
    private val binding: FragmentSignupCompletedBinding
        get() = _binding!!

    private fun onPurchaseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        logTouchEvent(componentId = "apply_button")
        Logger.getInstance().logIabEvent("signup_purchase_clicked")
        // Shown on the child fragment manager under IABHandlerFragment.TAG. The Ok branch in
        // onFailure uses the same preset code, so a retry starts the same purchase.
        val fragment = IABHandlerFragment.newPurchaseInstance(
            ConsentTrailPresetCode.LEARN_ANDROID_REGISTRATION_PAID_ACCOUNTS
        )
        fragment.show(childFragmentManager, IABHandlerFragment.TAG)
    }

    private fun onAgreementToggled(checkedTextView: CheckedTextView, @Suppress("UNUSED_PARAMETER") view: View) {
        // CheckedTextView does not toggle itself on click, so the state is flipped by hand before
        // it gates the button.
        checkedTextView.isChecked = !checkedTextView.isChecked

        // The subscribe button stays enabled exactly while the agreement is checked. onViewCreated
        // sets up the same rule.
        binding.completedBinding.subscribeButton.isEnabled = checkedTextView.isChecked
    }

    private fun onTrialClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        logTouchEvent(componentId = "start_as_trial")
        // The trial path logs the tap and advances without starting any purchase.
        goToNextStep()
    }

    private fun logTouchEvent(componentId: String) {
        // The screen name comes from getScreenNames, so every touch event here is tagged with the
        // lowercase SIGNUP_PAYMENT name.
        val builder = Event.newBuilder()
            .setType(Event.Type.APP_VIEW_TOUCHED)
            .setScreenName(getScreenNames().toLowerCaseName())
            .setComponentId(componentId)
        Logger.getInstance().log(builder)
    }
    //endregion

    //region IABHandlerFragment.Callback
    override fun onFailure(error: PaymentError) {
        // This when is used as a value and has no else branch, so it compiles only if the listed
        // branches cover every PaymentError subtype, and a new subtype needs a branch here.
        // PlayError returns early with no dialog and no navigation, which leaves the user on this
        // screen. ConfigError.InvalidUserIdentifiers reuses the server error dialog but is always
        // marked not retryable. The ServerError cases pass their own isRetryable.
        val dialogFragment = when (error) {
            is PlayError -> return
            is ServerError.PaymentAlreadyExists ->
                IABDialogCreator.createPaymentAlreadyExistsDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.PendingPaymentExists, is ServerError.OldCoachingPaymentExists ->
                IABDialogCreator.createPendingPaymentExistsDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.NotToCUser ->
                IABDialogCreator.createNotToCUserDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.MissingParameter ->
                IABDialogCreator.createMissingParameterDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.AvailableIapOrderExists ->
                IABDialogCreator.createAvailableIapOrderExistsDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.AvailableOtherPackageIabOrderExists ->
                IABDialogCreator.createAvailableOtherPackageIabOrderExistsDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
                )
            is ServerError.InvalidSignature, is ServerError.InvalidProduct,
            is ServerError.InvalidExternalAccount, is ServerError.LearnerNotFound,
            is ServerError.IabSubscriptionNotFound, is ServerError.InvalidSubscriptionStatus,
            is ServerError.NetworkError, is ServerError.AuthenticationError,
            is ServerError.Unknown ->
                IABDialogCreator.createServerErrorDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT,
                    error.isRetryable
                )
            is ConfigError.InvalidUserIdentifiers ->
                IABDialogCreator.createServerErrorDialog(
                    requireContext(),
                    IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT,
                    false
                )
        }
        // Launched in the view's lifecycle scope, so waiting for the dialog stops if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = dialogFragment.showAndAwaitResult(childFragmentManager)
            // Cancel advances exactly as the trial path does. Ok logs a retry and shows a fresh
            // purchase dialog. Any other result leaves the user on this screen.
            when (result) {
                DialogResult.Cancel -> {
                    goToNextStep()
                }
                is DialogResult.Ok -> {
                    Logger.getInstance().logIabEvent("signup_retry_clicked")
                    val fragment = IABHandlerFragment.newPurchaseInstance(
                        ConsentTrailPresetCode.LEARN_ANDROID_REGISTRATION_PAID_ACCOUNTS
                    )
                    fragment.show(childFragmentManager, IABHandlerFragment.TAG)
                }
                else -> Unit
            }
        }
    }

    override fun onPurchased(purchaseResult: PurchaseResult) {
        // The completion dialog's result is ignored, and navigation happens only after the dialog
        // closes, whatever the user chose.
        viewLifecycleOwner.lifecycleScope.launch {
            val dialogFragment = IABDialogCreator.createPurchaseCompletedDialog(
                requireContext(),
                IABResultDialogFragment.DialogOwner.PARENT_FRAGMENT
            )
            dialogFragment.showAndAwaitResult(childFragmentManager)
            goToNextStep()
        }
    }
    //endregion

    //region 画面名
    override fun getScreenNames(): ScreenNames = ScreenNames.SIGNUP_PAYMENT
    //endregion

    //region 親クラスオーバーライド
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injected here so that uriNavigator is ready before onViewCreated passes it to the text
        // views.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Giving the binding the view lifecycle owner ties data-binding observers to the view
        // rather than to the fragment.
        _binding = FragmentSignupCompletedBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // タイトル
        activity?.also {
            // Replaces the activity title and hides the up arrow, so the user cannot navigate back
            // from this step. The cast requires the host to be an AppCompatActivity.
            it.title = it.resources.getString(R.string.signup_completed_title)
            (it as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        binding.completedBinding.also { subscriptionBinding ->

            subscriptionBinding.agreementsTV.apply {
                // The agreement text is rendered from an HTML string resource, and
                // installUriNavigatorMovement is given uriNavigator for its links.
                text = Util.fromHtml(requireContext().getString(R.string.signup_completed_agreements))
                installUriNavigatorMovement(uriNavigator)
            }

            subscriptionBinding.checkedLabel.apply {
                setOnClickListener { onAgreementToggled(subscriptionBinding.checkedLabel, it) }
            }

            subscriptionBinding.subscribeButton.also {
                // The initial enabled state follows the label's current check state, not a fixed
                // false.
                it.isEnabled = subscriptionBinding.checkedLabel.isChecked
                it.setOnClickListener(::onPurchaseClicked)
            }

            // The trial end date is today plus seven days. plusDays handles month and year
            // rollover, so the 28th of a 30-day month gives the 5th of the next month. The year,
            // month (1 to 12) and day are passed as separate format arguments.
            LocalDate.now().plusDays(7).also {
                subscriptionBinding.durationText.text = requireContext().getString(R.string.signup_completed_trial_end_date, it.year, it.monthValue, it.dayOfMonth)
            }

            LocalDate.now().also {
                // The badge shows today's date in the same three-part format.
                subscriptionBinding.badgeText.text = requireContext().getString(R.string.signup_completed_start_date, it.year, it.monthValue, it.dayOfMonth)
            }
        }

        // Tapping the title text starts the trial path, with the same effect as dismissing a
        // failure dialog.
        binding.titleText.setOnClickListener { view -> onTrialClicked(view) }

        binding.termsOfServiceBinding.also {
            it.messageTV.apply {
                // The terms-of-service text gets the same HTML rendering and link handling as the
                // agreement text.
                text = Util.fromHtml(requireContext().getString(R.string.signup_completed_terms_of_service))
                installUriNavigatorMovement(uriNavigator)
            }
        }
    }
    //endregion
}
