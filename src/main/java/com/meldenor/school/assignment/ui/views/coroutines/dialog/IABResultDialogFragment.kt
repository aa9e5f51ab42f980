/*
 * Shows an in-app-billing result dialog whose texts, theme and owner come from a Params object
 * stored in the fragment arguments under the "params" key by newInstance. onCreateDialog inflates
 * the data-binding layout, hands it the params, tints it by theme and wires the three buttons.
 * Each button either sends a DialogResult or completes with Unit through the
 * CoroutinesDialogFragment base. readParams decodes the arguments on every call instead of
 * caching, so it is only valid once arguments are attached.
 */
package com.meldenor.school.assignment.ui.views.coroutines.dialog

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelStoreOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogIabResultBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import kotlinx.parcelize.Parcelize

class IABResultDialogFragment : CoroutinesDialogFragment<Unit>() {

    companion object {
        fun newInstance(params: Params) = IABResultDialogFragment().apply {
            arguments = bundleOf(
                "params" to params
            )
        }

        private fun onCancelClicked(fragment: IABResultDialogFragment, view: View) = fragment.sendResult(DialogResult.Cancel)

        private fun onNeutralClicked(fragment: IABResultDialogFragment, view: View) = fragment.sendResult(DialogResult.Neutral)

        /**
         * Completes with Unit, the base class's result type, instead of sending a DialogResult as
         * the other two handlers do.
         */
        private fun onCloseClicked(fragment: IABResultDialogFragment, view: View) = fragment.complete(Unit)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogIabResultBinding.inflate(LayoutInflater.from(requireContext())).apply {
            lifecycleOwner = this@IABResultDialogFragment
            setParams(readParams())
        }

        // Only the root background tint and the title color depend on the theme, and each Theme
        // value needs its own branch here.
        when (readParams().theme) {
            Theme.CAUTION -> {
                binding.root.backgroundTintList = requireContext().getColorStateList(R.color.iab_caution_background)
                binding.tvTitle.setTextColor(requireContext().getColor(R.color.iab_caution_title_text))
            }
            Theme.INFORMATION ->{
                binding.root.backgroundTintList = requireContext().getColorStateList(R.color.iab_information_background)
                binding.tvTitle.setTextColor(requireContext().getColor(R.color.iab_information_title_text))
            }
        }

        // Mapping: negative closes, positive sends Cancel, neutral sends Neutral.
        binding.apply {
            btnNegative.setOnClickListener {
                onCloseClicked(this@IABResultDialogFragment, it)
            }
            btnPositive.setOnClickListener {
                onCancelClicked(this@IABResultDialogFragment, it)
            }
            btnNeutral.setOnClickListener {
                onNeutralClicked(this@IABResultDialogFragment, it)
            }
        }

        return AlertDialog.Builder(requireContext())
            .setView(binding.getRoot())
            .create()
    }

    @Parcelize
    data class Params(
        val dialogOwner: DialogOwner,
        val title: String,
        val header: String?,
        val message: String?,
        val positiveButtonLabel: String?,
        val negativeButtonLabel: String,
        val neutralButtonLabel: String? = null,
        val theme: Theme,
        val screenName: ScreenNames?
    ) : Parcelable

    /**
     * requireArguments throws when no arguments are set, and checkNotNull throws
     * IllegalStateException when the "params" entry is absent. A fragment not built through
     * newInstance therefore fails on first use.
     */
    private fun readParams(): Params = checkNotNull(requireArguments().getParcelable("params"))

    enum class DialogOwner {
        ACTIVITY,
        PARENT_FRAGMENT;
    }

    enum class Theme {
        INFORMATION,
        CAUTION
    }

    /**
     * Every factory in IABDialogCreator leaves screenName null, so dialogs built there report
     * ScreenNames.EMPTY.
     */
    override fun getScreenName(): ScreenNames =
        readParams().screenName ?: ScreenNames.EMPTY

    /**
     * The lambda reads the params only when it is invoked, not when the provider is obtained. For
     * PARENT_FRAGMENT, the fragment must have a parent that is a ViewModelStoreOwner, or the cast
     * throws.
     */
    override fun getViewModelStoreOwnerProvider(): () -> ViewModelStoreOwner =
        {
            when (readParams().dialogOwner) {
                DialogOwner.ACTIVITY -> requireActivity()
                DialogOwner.PARENT_FRAGMENT -> parentFragment as ViewModelStoreOwner
            }
        }
}
