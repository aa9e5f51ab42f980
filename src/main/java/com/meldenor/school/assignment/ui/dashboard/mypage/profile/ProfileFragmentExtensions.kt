/*
 * Builds the billing dialogs and billing text views for the two my-page profile fragments, which
 * call in through thin extension wrappers that forward to shared private helpers. A payment error
 * is matched by type to a notice, error or server-error dialog. The latter two are awaited in a
 * coroutine on the fragment's view lifecycle, where an Ok result opens a restore flow and a
 * Neutral result goes to the Tara app destination. The billing setup shows or hides two text views
 * from a BillingInfo and attaches a click action per status, one of which asks for confirmation
 * before calling the caller's restore lambda.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.ExternalUri
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardIABStatusViewModel.BillingInfo
import com.meldenor.school.assignment.ui.start.signup.IABHandlerFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABDialogCreator
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment.DialogOwner
import jp.ellanix.client.errors.PaymentError
import jp.ellanix.client.errors.PlayError
import jp.ellanix.client.errors.ServerError
import kotlinx.coroutines.launch

// Shared by MyPageBasicProfileFragment and MyPageProfileFragment
fun MyPageBasicProfileFragment.showBasicProfilePaymentError(paymentError: PaymentError) {
    showPaymentErrorDialog(this, paymentError, uriNavigator)
}

fun MyPageProfileFragment.showProfilePaymentError(paymentError: PaymentError) {
    showPaymentErrorDialog(this, paymentError, uriNavigator)
}

/**
 * Kotlin's when takes the first matching branch, so ServerError.Unknown must stay above the
 * general ServerError branch, or it would get the server-error dialog without its message; errors
 * of any other type show nothing.
 */
private fun showPaymentErrorDialog(
    fragment: Fragment,
    paymentError: PaymentError,
    uriNavigator: UriNavigator
) {
    when (paymentError) {
        is PlayError.NoActivePurchaseFound -> {
            // The notice dialog is shown without awaiting its result, unlike the two server-error
            // branches below.
            val dialogFragment = IABDialogCreator.createNoticeDialog(
                fragment.requireContext(),
                DialogOwner.PARENT_FRAGMENT
            )
            dialogFragment.show(fragment.childFragmentManager, IABHandlerFragment.TAG)
        }
        is ServerError.Unknown -> {
            val dialogFragment = IABDialogCreator.createErrorDialog(
                fragment.requireContext(),
                DialogOwner.PARENT_FRAGMENT,
                paymentError.message,
                paymentError.isRetryable
            )
            // Runs on the view lifecycle scope, so if the view is destroyed while the dialog is
            // open, the wait is cancelled and no restore or navigation follows.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Ok starts a fresh restore IABHandlerFragment under the same tag, Neutral opens
                // the Tara external app, and any other result does nothing.
                when (dialogFragment.showAndAwaitResult(fragment.childFragmentManager)) {
                    is DialogResult.Ok<*> -> {
                        IABHandlerFragment.newRestoreInstance()
                            .show(fragment.childFragmentManager, IABHandlerFragment.TAG)
                    }

                    is DialogResult.Neutral -> {
                        uriNavigator.navigate(
                            fragment.requireContext(),
                            UriNavigator.Destination.ExternalApp.Tara
                        )
                    }

                    else -> {}
                }
            }
        }
        is ServerError -> {
            // Handled like the Unknown case, but this dialog gets no server message, only the
            // isRetryable flag.
            val dialogFragment = IABDialogCreator.createServerErrorDialog(
                fragment.requireContext(),
                DialogOwner.PARENT_FRAGMENT,
                paymentError.isRetryable
            )
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                val result = dialogFragment.showAndAwaitResult(fragment.childFragmentManager)
                if (result is DialogResult.Ok<*>) {
                    IABHandlerFragment.newRestoreInstance()
                        .show(fragment.childFragmentManager, IABHandlerFragment.TAG)
                } else if (result is DialogResult.Neutral) {
                    uriNavigator.navigate(
                        fragment.requireContext(),
                        UriNavigator.Destination.ExternalApp.Tara
                    )
                }
            }
        }
        else -> {}
    }
}

// Shared by MyPageBasicProfileFragment and MyPageProfileFragment
fun MyPageBasicProfileFragment.showBasicProfileRestoreSuccess() {
    showRestoreSuccessDialog()
}

fun MyPageProfileFragment.showProfileRestoreSuccess() {
    showRestoreSuccessDialog()
}

/**
 * Whatever result the dialog returns, the dashboard is then started on its first tab; because the
 * wait is tied to the view lifecycle, a view destroyed in the meantime skips that start.
 */
fun Fragment.showRestoreSuccessDialog() {
    val dialogFragment = IABDialogCreator.createInformationDialog(
        requireContext(),
        DialogOwner.PARENT_FRAGMENT
    )
    viewLifecycleOwner.lifecycleScope.launch {
        dialogFragment.showAndAwaitResult(
            childFragmentManager,
            IABHandlerFragment.TAG
        )
        startActivity(
            DashboardActivity.createMovingToFirstTabIntent(
                requireActivity()
            )
        )
    }
}

// Shared by MyPageBasicProfileFragment and MyPageProfileFragment
fun MyPageBasicProfileFragment.setupBasicProfileBillingViews(
    paymentStatusTextView: TextView,
    billingStatusTextView: TextView,
    userBillingInfo: BillingInfo,
    uriNavigator: UriNavigator,
    launchRestorePurchase: () -> Unit
) {
    setupBillingTextViews(
        this,
        paymentStatusTextView,
        billingStatusTextView,
        userBillingInfo,
        uriNavigator,
        launchRestorePurchase
    )
}

fun MyPageProfileFragment.setupProfileBillingViews(
    paymentStatusTextView: TextView,
    billingStatusTextView: TextView,
    userBillingInfo: BillingInfo,
    uriNavigator: UriNavigator,
    launchRestorePurchase: () -> Unit
) {
    setupBillingTextViews(
        this, paymentStatusTextView, billingStatusTextView,
        userBillingInfo, uriNavigator, launchRestorePurchase
    )
}

/**
 * Each listed branch either sets or clears a click listener, so a later call with different
 * billing info does not keep the previous status's action.
 */
private fun setupBillingTextViews(
    fragment: Fragment,
    paymentStatusTextView: TextView,
    billingStatusTextView: TextView,
    userBillingInfo: BillingInfo,
    uriNavigator: UriNavigator,
    launchRestorePurchase: () -> Unit
) {
    val billingUrl = userBillingInfo.billingUrl
    // Example: billingUrl null hides the payment status view and drops its listener, while a
    // non-null URL shows it and opens that URL on tap.
    if (billingUrl != null) {
        paymentStatusTextView.visibility = View.VISIBLE
        paymentStatusTextView.setOnClickListener {
            uriNavigator.openUri(fragment.requireActivity(), Uri.parse(billingUrl))
        }
    } else {
        paymentStatusTextView.visibility = View.GONE
        paymentStatusTextView.setOnClickListener(null)
    }

    // Shown first, then hidden again below when there is no status provider, so the provider alone
    // decides this view's visibility.
    billingStatusTextView.visibility = View.VISIBLE
    val provider = userBillingInfo.iabStatusStringProvider
    if (provider != null) {
        val context = fragment.requireContext()
        // The provider builds the status string from a context, and the result goes through
        // Util.fromHtml before display.
        val status = provider(context)
        billingStatusTextView.text = Util.fromHtml(status)
    } else {
        billingStatusTextView.visibility = View.GONE
    }

    // Set listeners based on billing status
    when (userBillingInfo) {
        is BillingInfo.Subscribed,
        is BillingInfo.NoSubscription,
        is BillingInfo.AwaitExpiry -> {
            billingStatusTextView.setOnClickListener(null)
        }

        // Matched by equality rather than by type; tapping asks the user to confirm before any
        // restore starts.
        BillingInfo.AwaitRestoration -> {
            billingStatusTextView.setOnClickListener {
                showRestorationDialog(fragment, launchRestorePurchase)
            }
        }

        is BillingInfo.PaymentError -> {
            // A payment error sends the user to the GooglePlaySubscriptions external URI in a
            // browser.
            billingStatusTextView.setOnClickListener {
                uriNavigator.navigate(
                    fragment.requireActivity(),
                    UriNavigator.Destination.ExternalBrowser.Pattern(
                        ExternalUri.GooglePlaySubscriptions
                    )
                )
            }
        }

        else -> {}
    }
}

/**
 * Builds an information-themed dialog from string resources, tagged with the MY_PAGE_PROFILE
 * screen name, and calls launchRestorePurchase only on an Ok result; any other result leaves the
 * purchase unrestored.
 */
private fun showRestorationDialog(
    fragment: Fragment,
    launchRestorePurchase: () -> Unit
) {
    val dialogParams = IABResultDialogFragment.Params(
        DialogOwner.PARENT_FRAGMENT,
        fragment.getString(R.string.restore_purchase_dialog_title),
        null,
        null,
        fragment.getString(R.string.restore_purchase_dialog_message),
        fragment.getString(R.string.restore_purchase_dialog_positive_button),
        theme = IABResultDialogFragment.Theme.INFORMATION,
        screenName = ScreenNames.MY_PAGE_PROFILE
    )
    val dialog = IABResultDialogFragment.newInstance(dialogParams)
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        val result = dialog.showAndAwaitResult(fragment.childFragmentManager)
        if (result is DialogResult.Ok<*>) {
            launchRestorePurchase()
        }
    }
}
