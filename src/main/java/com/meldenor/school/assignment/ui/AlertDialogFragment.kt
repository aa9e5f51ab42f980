package com.meldenor.school.assignment.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A basic dialog with a title, message, and optional positive/negative buttons.
 */
abstract class AlertDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE_LABEL = "positiveLabel"
        private const val KEY_NEGATIVE_LABEL = "negativeLabel"

        /**
         * Creates the arguments bundle with the specified title, message, and button labels.
         * @param title the title of the dialog (required)
         * @param message the message of the dialog (required)
         * @param positiveLabel the label for the positive button, or null to hide the button
         * @param negativeLabel the label for the negative button, or null to hide the button
         * @return a [Bundle] holding the specified values
         */
        fun createArgs(
            title: CharSequence,
            message: CharSequence,
            positiveLabel: CharSequence?,
            negativeLabel: CharSequence?
        ): Bundle {
            // A null label is stored as a null entry, which onCreateDialog reads back as no
            // button.
            return bundleOf(
                KEY_TITLE to title,
                KEY_MESSAGE to message,
                KEY_POSITIVE_LABEL to positiveLabel,
                KEY_NEGATIVE_LABEL to negativeLabel
            )
        }
    }

    /**
     * These live only in memory, not in arguments, so they start null again when the fragment is
     * recreated; set them in onCreate so they are restored each time.
     */
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private fun onPositiveClick(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        positiveAction?.invoke()
    }

    private fun onNegativeClick(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface, @Suppress("UNUSED_PARAMETER") which: Int) {
        negativeAction?.invoke()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If configure() was never called, arguments is null and every value here is null.
        val title = arguments?.getCharSequence(KEY_TITLE)
        val message = arguments?.getCharSequence(KEY_MESSAGE)
        val positiveLabel = arguments?.getCharSequence(KEY_POSITIVE_LABEL)
        val negativeLabel = arguments?.getCharSequence(KEY_NEGATIVE_LABEL)

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(title)
            .setMessage(message)
        // A null label leaves the button out entirely, as configure() documents.
        if (positiveLabel != null) builder.setPositiveButton(
            positiveLabel
        ) { dialog, which -> onPositiveClick(dialog, which) }
        if (negativeLabel != null) builder.setNegativeButton(
            negativeLabel
        ) { dialog, which -> onNegativeClick(dialog, which) }

        return builder.create()
    }

    /**
     * Configures the dialog fragment with the specified title, message, and button labels.
     * @param title the title of the dialog (required)
     * @param message the message of the dialog (required)
     * @param positiveLabel the label for the positive button, or null to hide the button
     * @param negativeLabel the label for the negative button, or null to hide the button
     */
    fun configure(title: CharSequence, message: CharSequence, positiveLabel: CharSequence?, negativeLabel: CharSequence?) {
        // Call before the fragment is added; Fragment rejects new arguments once its state has
        // been saved.
        this.arguments = Companion.createArgs(title = title, message = message, positiveLabel = positiveLabel, negativeLabel = negativeLabel)
    }

    /**
     * Sets the action to perform when the positive (i.e. OK) button is clicked.
     * @param action the action to perform
     */
    protected fun setPositiveAction(action: (() -> Unit)?) {
        this.positiveAction = action
    }

    /**
     * Sets the action to perform when the negative (i.e. Cancel) button is clicked.
     * @param action the action to perform
     */
    protected fun setNegativeAction(action: (() -> Unit)?) {
        this.negativeAction = action
    }

    fun showDialog(manager: FragmentManager, tag: String?) {
        val transaction = manager.beginTransaction()
        val prevFragment = manager.findFragmentByTag(tag)
        // When a fragment already holds this tag, it is added again only once that one is no longer
        // added, so the same tag is not added twice.
        if (prevFragment == null || !prevFragment.isAdded) {
            transaction.add(this, tag)
            transaction.commitAllowingStateLoss()
        }
    }
}
