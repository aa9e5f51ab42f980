/*
 * Shows an update prompt and reports the choice through the CoroutinesDialogFragment result: the
 * update action completes with Unit and the later action cancels. newInstance stores the force
 * flag and current version in the arguments. onViewCreated reads them back to pick the forced or
 * optional presentation.
 */
package com.meldenor.school.assignment.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogUpgradeBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment

/**
 * Ask the user if they wish to upgrade the version of the application.
 */
class UpgradeDialogFragment : CoroutinesDialogFragment<Unit>() {
    companion object {
        fun newInstance(isForceUpdate: Boolean, currentVersion: String) = UpgradeDialogFragment().apply {
            arguments = bundleOf(
                "isForceUpdate" to isForceUpdate,
                "currentVersion" to currentVersion
            )
            // A forced dialog cannot be dismissed by the back key or an outside tap, leaving the
            // update action as its only way out.
            isCancelable = !isForceUpdate
        }
    }

    /**
     * Set only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private var binding: DialogUpgradeBinding? = null
    private val onUpdateClick = View.OnClickListener {
        // The result is set before the dialog closes.
        complete(Unit)
        dismiss()
    }
    private val onLaterClick = View.OnClickListener {
        cancel()
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DialogUpgradeBinding
            .inflate(inflater, container, false)
            .also { this.binding = it }
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isForceUpdate = requireArguments().getBoolean("isForceUpdate", false)
        // The default keeps this non-null when the key is absent, so the !! below does not throw.
        val currentVersion = requireArguments().getString("currentVersion", "")

        if (isForceUpdate) {
            showForcedUpdate(currentVersion!!)
        } else {
            showOptionalUpdate(currentVersion!!)
        }
        // Both modes wire the update action, while only the optional mode wires the later action.
        getBinding().actionText.setOnClickListener(onUpdateClick)
    }

    override fun getScreenName() = ScreenNames.EMPTY
    private fun getBinding() = binding!!

    private fun showForcedUpdate(currentVersion: String) = with(getBinding()) {
        // In optional mode the title text acts as the later action, so hiding it here removes
        // every cancel path.
        titleText.visibility = View.GONE
        secondDivider.visibility = View.GONE
        bodyText.text = getString(R.string.upgrade_dialog_force_message, currentVersion)
    }

    private fun showOptionalUpdate(currentVersion: String) = with(getBinding()) {
        titleText.setOnClickListener(onLaterClick)
        bodyText.text = getString(R.string.upgrade_dialog_optional_message, currentVersion)
    }
}
