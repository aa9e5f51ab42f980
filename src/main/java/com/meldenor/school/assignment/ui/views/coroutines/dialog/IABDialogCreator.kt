/*
 * Builds the argument set for each in-app-billing result dialog and wraps it in a new
 * IABResultDialogFragment through its newInstance factory. Most factories start from
 * buildBaseParams and use data-class copy to override only the header, message and buttons. Those
 * dialogs therefore share the common title, the close label and the CAUTION theme. The rest build
 * full Params because they need their own title or the INFORMATION theme. All text is resolved
 * from resources with the given Context at creation time, so the fragment receives finished
 * strings. The caller's dialogOwner is passed through unchanged, and the fragment later uses it to
 * choose its ViewModelStoreOwner.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import android.content.Context
import com.meldenor.school.assignment.R

// Creates IABResultDialogFragment instances with preset texts, buttons and themes
object IABDialogCreator {

    /**
     * Shared defaults are the common title, the negative label and the CAUTION theme, with every
     * other text null. A caller that does not copy in a header and message gets a dialog with
     * neither, and there is no positive or neutral label unless the copy adds one. screenName
     * stays null here and no copy in this object overrides it.
     */
    private fun buildBaseParams(
        context: Context,
        dialogOwner: IABResultDialogFragment.DialogOwner
    ) = IABResultDialogFragment.Params(
        dialogOwner = dialogOwner,
        title = context.getString(R.string.iab_common_title),
        header = null,
        message = null,
        positiveButtonLabel = null,
        negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
        neutralButtonLabel = null,
        theme = IABResultDialogFragment.Theme.CAUTION,
        screenName = null
    )

    /**
     * Builds full Params instead of copying the base because this dialog has its own title and a
     * positive button label. The theme is still CAUTION, so it takes the same colors as the base
     * dialogs.
     */
    fun createDetailedCautionDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            IABResultDialogFragment.Params(
                dialogOwner = dialogOwner,
                title = context.getString(R.string.iab_detailed_caution_title),
                header = context.getString(R.string.iab_detailed_caution_header),
                message = context.getString(R.string.iab_detailed_caution_message),
                positiveButtonLabel = context.getString(R.string.iab_detailed_caution_positive_button_label),
                negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
                neutralButtonLabel = null,
                theme = IABResultDialogFragment.Theme.CAUTION,
                screenName = null
            )
        )

    /**
     * Only header and message change. The positive label stays null from the base, so among the
     * labels only the close label is filled.
     */
    fun createPrimaryDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(header = context.getString(R.string.iab_primary_header), message = context.getString(R.string.iab_primary_message))
        )

    fun createSecondaryDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_secondary_header),
                message = context.getString(R.string.iab_secondary_message)
            )
        )

    /**
     * shouldRetry affects only the positive label, not the header or message. With true, the
     * dialog has the retry label plus the close label; with false, the positive label is null. In
     * the fragment, the positive button sends DialogResult.Cancel.
     */
    fun createRetryDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, shouldRetry: Boolean) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_retry_header),
                message = context.getString(R.string.iab_retry_message),
                positiveButtonLabel = if (shouldRetry) context.getString(R.string.iab_retry_button_label) else null
            )
        )

    /**
     * Same shape as the other base-derived dialogs; only the two string resources differ.
     */
    fun createNoticeDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_notice_header),
                message = context.getString(R.string.iab_notice_message)
            )
        )

    fun createSupportDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_support_header),
                message = context.getString(R.string.iab_support_message)
            )
        )

    fun createRetryLaterDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_retry_later_header),
                message = context.getString(R.string.iab_retry_later_message)
            )
        )

    fun createContactDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_contact_header),
                message = context.getString(R.string.iab_contact_message)
            )
        )

    fun createRefundDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_refund_header),
                message = context.getString(R.string.iab_refund_message)
            )
        )

    /**
     * shouldRetry switches both the message and the positive label, while the header stays the
     * same. With true, it shows the retry-or-dismiss message and the retry label. With false, it
     * shows the same message text as createSupportDialog and no positive label.
     * createServerErrorDialog forwards here unchanged.
     */
    fun createRetryOrDismissDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, shouldRetry: Boolean) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_retry_or_dismiss_header),
                message = context.getString(if (shouldRetry) R.string.iab_retry_or_dismiss_message else R.string.iab_support_message),
                positiveButtonLabel = if (shouldRetry) context.getString(R.string.iab_retry_button_label) else null
            )
        )

    /**
     * The caller's error string becomes the message as is. A null error yields a dialog with a
     * header and no message. This is the only factory in this object that fills
     * neutralButtonLabel. The negative label it sets equals the base value. The three-argument
     * overload calls this one with the common error text.
     */
    fun createErrorDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, error: String?, shouldRetry: Boolean) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(
                header = context.getString(R.string.iab_retry_or_dismiss_header),
                message = error,
                positiveButtonLabel = if (shouldRetry) context.getString(R.string.iab_retry_button_label) else null,
                negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
                neutralButtonLabel = context.getString(R.string.iab_error_neutral_button_label)
            )
        )

    // The purchase screens' dialogs for each payment server error, on the base params.

    private fun createServerCautionDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, header: Int, message: Int) =
        IABResultDialogFragment.newInstance(
            buildBaseParams(context, dialogOwner).copy(header = context.getString(header), message = context.getString(message))
        )

    /**
     * Each server-error factory from here on goes through createServerCautionDialog. They differ
     * only in the header and message resource ids they pass, and none of them sets a positive
     * button label.
     */
    fun createPaymentAlreadyExistsDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_payment_already_exists_header, R.string.iab_payment_already_exists_message)

    fun createPendingPaymentExistsDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_pending_payment_exists_header, R.string.iab_pending_payment_exists_message)

    fun createNotToCUserDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_not_to_c_user_header, R.string.iab_not_to_c_user_message)

    fun createMissingParameterDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_missing_parameter_header, R.string.iab_missing_parameter_message)

    fun createAvailableIapOrderExistsDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_available_iap_order_exists_header, R.string.iab_available_iap_order_exists_message)

    fun createAvailableOtherPackageIabOrderExistsDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createServerCautionDialog(context, dialogOwner, R.string.iab_available_other_package_order_exists_header, R.string.iab_available_other_package_order_exists_message)

    /**
     * Any other server error: the retry-or-dismiss dialog.
     */
    fun createServerErrorDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, shouldRetry: Boolean) =
        createRetryOrDismissDialog(context, dialogOwner, shouldRetry)

    /**
     * The error dialog with the common error text.
     */
    fun createErrorDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner, shouldRetry: Boolean) =
        createErrorDialog(context, dialogOwner, context.getString(R.string.iab_error_message), shouldRetry)

    /**
     * A purchase went through: the information dialog.
     */
    fun createPurchaseCompletedDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        createInformationDialog(context, dialogOwner)

    /**
     * Has its own title like createDetailedCautionDialog, but its positive label is null, so among
     * the labels only the close label is filled.
     */
    fun createInfoCautionDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            IABResultDialogFragment.Params(
                dialogOwner = dialogOwner,
                title = context.getString(R.string.iab_info_caution_title),
                header = context.getString(R.string.iab_info_caution_header),
                message = context.getString(R.string.iab_info_caution_message),
                positiveButtonLabel = null,
                negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
                neutralButtonLabel = null,
                theme = IABResultDialogFragment.Theme.CAUTION,
                screenName = null
            )
        )

    /**
     * The INFORMATION theme makes the fragment use the information colors, and the header is left
     * null. createPurchaseCompletedDialog returns exactly this dialog.
     */
    fun createInformationDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            IABResultDialogFragment.Params(
                dialogOwner = dialogOwner,
                title = context.getString(R.string.iab_information_title),
                header = null,
                message = context.getString(R.string.iab_information_message),
                positiveButtonLabel = null,
                negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
                neutralButtonLabel = null,
                theme = IABResultDialogFragment.Theme.INFORMATION,
                screenName = null
            )
        )

    /**
     * Same layout as createInformationDialog, with its own title and message and no header.
     */
    fun createInformationNoticeDialog(context: Context, dialogOwner: IABResultDialogFragment.DialogOwner) =
        IABResultDialogFragment.newInstance(
            IABResultDialogFragment.Params(
                dialogOwner = dialogOwner,
                title = context.getString(R.string.iab_information_notice_title),
                header = null,
                message = context.getString(R.string.iab_information_notice_message),
                positiveButtonLabel = null,
                negativeButtonLabel = context.getString(R.string.iab_negative_button_label),
                neutralButtonLabel = null,
                theme = IABResultDialogFragment.Theme.INFORMATION,
                screenName = null
            )
        )
}
