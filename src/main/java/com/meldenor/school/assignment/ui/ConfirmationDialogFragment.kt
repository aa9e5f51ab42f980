package com.meldenor.school.assignment.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogConfirmationBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

/**
 * A Dialog Fragment for confirmation of an action.
 */
class ConfirmationDialogFragment : BaseDialogFragment() {

    private var binding: DialogConfirmationBinding? = null
    private val requiredBinding: DialogConfirmationBinding get() = binding!!
    private var positiveListener: OnClickPositiveButtonListener? = null

    /**
     * A Dialog creator of [ConfirmationDialogFragment]
     */
    class Builder {
        /**
         * Only setScreen is required. Texts left unset fall back to string resources in UiModel.
         */
        private var title: String? = null
        private var description: String? = null
        private var positiveButton: String? = null
        private var negativeButton: String? = null
        private var fragmentManager: FragmentManager? = null
        private var listener: OnClickPositiveButtonListener? = null
        private var screenName: ScreenNames? = null
        private val extra: Bundle? = null

        /**
         * The screen is where the confirmation calls.
         */
        fun setScreen(fm: FragmentManager, screenName: ScreenNames): Builder {
            fragmentManager = fm
            this.screenName = screenName
            return this
        }

        /**
         * The title is the TextView display string.
         */
        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        /**
         * The description is the TextView display string.
         */
        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        /**
         * Set NegativeButton label.
         */
        fun setNegativeButton(negativeButton: String): Builder {
            this.negativeButton = negativeButton
            return this
        }

        /**
         * Set PositiveButton label.
         */
        fun setPositiveButton(positiveButton: String): Builder {
            this.positiveButton = positiveButton
            return this
        }

        /**
         * Set a listener on click the positive button.
         */
        fun setListener(listener: OnClickPositiveButtonListener): Builder {
            this.listener = listener
            return this
        }

        /**
         * Show the confirmation dialog.
         */
        fun show() {
            // Throws IllegalStateException when setScreen was never called, because the fragment
            // manager or screen name is then null.
            fragmentManager
                ?.let {
                    createDialog(
                        it,
                        screenName ?: throw IllegalStateException("FragmentManager and ScreenName are required."),
                        title, description, positiveButton, negativeButton,
                        listener, extra
                    )
                } ?: throw IllegalStateException("FragmentManager and ScreenName are required.")
        }
    }

    /**
     * Receives the bundle stored under "extra" in the dialog arguments.
     */
    interface OnClickPositiveButtonListener {
        fun onPositiveClick(extra: Bundle?)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The key must match the "screen_name" entry written in createDialog.
     */
    override fun getScreenName(): ScreenNames {
        val screenNameKey = "screen_name"
        val bundle: Bundle? = requireArguments()
        if (bundle == null) {
            throw IllegalStateException("A Serializable must be provided with key '${screenNameKey}'")
        }
        // bundleOf stores the enum as a Serializable. A missing value or a different type throws.
        return bundle.getSerializable(screenNameKey) as? ScreenNames
            ?: throw IllegalStateException(
                "'${screenNameKey}' must be provided with the bundle"
            )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The view is inflated here, not in onCreateView, because the layout becomes the content
        // of an AlertDialog.
        binding = DialogConfirmationBinding.inflate(
            LayoutInflater.from(context),
            null, true
        )
        binding?.lifecycleOwner = this

        // These keys must match the ones written in createDialog. Nulls become default strings in
        // UiModel.
        requiredBinding.setUiModel(
            UiModel(
                requireArguments().getString("title"),
                requireArguments().getString("description"),
                requireArguments().getString("positive_button"),
                requireArguments().getString("negative_button")
            )
        )
        // Tapping the negative button dismisses without calling the listener.
        requiredBinding.btnNo.setOnClickListener { dismiss() }
        requiredBinding.bdYes.setOnClickListener {
            // Tapping the positive button calls the listener with the "extra" bundle, then dismisses.
            // Recreated, the fragment has no listener set, and the host that implements it is called.
            (positiveListener ?: parentFragment as? OnClickPositiveButtonListener ?: activity as? OnClickPositiveButtonListener)
                ?.onPositiveClick(requireArguments().getBundle("extra"))
            dismiss()
        }

        return AlertDialog.Builder(requireContext())
            .setView(requiredBinding.root)
            .create()
    }

    /**
     * Inner so it can call the fragment's getString for defaults.
     */
    inner class UiModel(
        title: String?,
        desc: String?,
        positiveButton: String?,
        negativeButton: String?
    ) {
        @JvmField val title: String = title ?: getString(R.string.confirmation_default_title)
        @JvmField var description: String = ""
        @JvmField val positiveButton: String = positiveButton ?: getString(R.string.confirmation_default_positive_button)
        @JvmField val negativeButton: String = negativeButton ?: getString(R.string.confirmation_default_negative_button)
        /**
         * The description view is GONE only when no description was given. An empty string still
         * shows it.
         */
        @JvmField var visibility = View.GONE

        init {
            if (desc != null) {
                description = desc
                visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Every confirmation dialog is added under this same tag.
         */
        private val TAG: String = ConfirmationDialogFragment::class.java.simpleName

        /**
         * Show a pre-defined layout confirmation dialog.
         *
         * @param title show in the top text view if any.
         * @param description a message show in the bottom text view if any.
         * @param positiveButton the button label to represent the positive action.
         * @param negativeButton the button label to represent the negative action.
         * @param listener called when the positive button is clicked.
         * @param extra any argument will pass to the listener.
         */
        private fun createDialog(
            manager: FragmentManager,
            screenName: ScreenNames,
            title: String?,
            description: String?,
            positiveButton: String?,
            negativeButton: String?,
            listener: OnClickPositiveButtonListener?,
            extra: Bundle?
        ) {
            ConfirmationDialogFragment().apply {
                arguments = bundleOf(
                    "screen_name" to screenName,
                    "title" to title,
                    "description" to description,
                    "positive_button" to positiveButton,
                    "negative_button" to negativeButton,
                    "extra" to extra
                )
                // The listener is held in a field, not in the arguments bundle.
                positiveListener = listener
            }.show(manager, TAG)
        }
    }
}
