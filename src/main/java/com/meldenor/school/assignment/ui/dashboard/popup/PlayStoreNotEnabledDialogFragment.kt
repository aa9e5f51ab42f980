/*
 * Shows a title-less dialog saying the Play Store app cannot be used, with a button that opens the
 * Play Store app's system settings page and, only when the dialog is cancelable, a second button
 * that just closes it. Callers build it with newInstance, which stores the force-update flag that
 * onViewCreated reads to set cancelability and the visible buttons.
 */
package com.meldenor.school.assignment.ui.dashboard.popup

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.meldenor.school.assignment.databinding.DialogPlayStoreNotEnabledBinding

class PlayStoreNotEnabledDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ダイアログのタイトルを非表示にする
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; onViewCreated stops before wiring buttons
     * if it is null.
     */
    private var binding: DialogPlayStoreNotEnabledBinding? = null

    @SuppressLint("InflateParams")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the root gets no layout params from the container; the lint
        // suppression above covers this.
        return DialogPlayStoreNotEnabledBinding.inflate(inflater, null, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments no button gets a listener, so the fragment should be created through
        // newInstance.
        val arguments = arguments ?: return
        val isForceUpdate = arguments.getBoolean(ARG_IS_FORCE_UPDATE, false)
        // Example: a force update (true) gives false here, so back press and outside taps cannot
        // close the dialog and the later button is never revealed.
        isCancelable = !isForceUpdate

        // The binding's actionText is the settings button, titleText the later button and
        // secondDivider its divider (as in ui/start's PlayStoreNotEnabledDialogFragment).
        with(binding ?: return) {
            actionText.setOnClickListener {
                // Dismissing first closes the dialog even when the settings screen cannot be
                // opened.
                dismiss()
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:com.android.vending")
                }
                // 端末設定の Play ストアアプリ詳細が存在するときのみ
                val context = requireActivity()
                if (intent.resolveActivity(context.packageManager) != null) {
                    startActivity(intent)
                }
            }
            if (isCancelable) {
                secondDivider.visibility = View.VISIBLE
                with(titleText) {
                    visibility = View.VISIBLE
                    setOnClickListener { dismiss() }
                }
            }
        }
    }

    companion object {
        // 引数のキー定他
        private const val ARG_IS_FORCE_UPDATE = "isForceUpdate"

        /**
         * The flag goes into the arguments so it is still there when the fragment is recreated.
         */
        fun newInstance(isForceUpdate: Boolean) = PlayStoreNotEnabledDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_IS_FORCE_UPDATE, isForceUpdate)
            }
        }
    }
}
