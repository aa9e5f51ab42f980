package com.meldenor.school.assignment.ui.dashboard.popup

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.meldenor.school.assignment.databinding.DialogUpgradeBinding
import jp.ellanix.android.R

/**
 * Upgrade prompt. A forced update hides the later button and cannot be cancelled.
 */
class UpgradeDialogFragment : DialogFragment() {

    private var binding: DialogUpgradeBinding? = null

    /**
     * "強制アップデートではない" 条件を満たした時
     */
    private fun showSupportedMessage(currentVersion: String) {
        // The binding is null before onCreateView, and the block is skipped then.
        binding?.run {
            // スキップボタンをタップでダイアログ閉じる
            laterB.setOnClickListener { dismiss() }
            bodyText.text = getString(
                R.string.dialog_message_upgrade_supported,
                currentVersion
            )
        }
    }

    /**
     * 強制アップデートの条件を満たした時
     */
    private fun showNotSupportedMessage(currentVersion: String) {
        binding?.run {
            // 非表示にするだけのところ
            laterB.visibility = View.GONE
            divider.visibility = View.GONE
            // 強制アップデートダイアログ表示
            bodyText.text = getString(
                R.string.common_message_upgrade_not_supported,
                currentVersion
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            val isForceUpdate = it.getBoolean(ARG_IS_FORCE_UPDATE, false)
            // A missing version falls back to an empty string in the message.
            val currentVersion = it.getString(ARG_CURRENT_VERSION, "")

            // 強制アップデート＝キャンセル不能
            isCancelable = !isForceUpdate

            if (isForceUpdate) {
                showNotSupportedMessage(currentVersion)
            } else {
                showSupportedMessage(currentVersion)
            }

            // アップデートボタン
            binding?.actionText?.setOnClickListener {
                val uri = Uri.parse("market://details?id=jp.ellanix.android")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // Play ストアアプリで画面開く
                // Play ストアがインストールされていない場合の UX も考慮
                val context = requireActivity()

                if (intent.resolveActivity(context.packageManager) != null) {
                    activity?.startActivity(intent)
                } else {
                    // Play ストア起動不可の場合はダイアログを表示
                    PlayStoreNotEnabledDialogFragment.newInstance(isForceUpdate)
                        .show(parentFragmentManager, "PlayStoreNotEnabledDialogFragment")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ダイアログのタイトルを非表示にする
        setStyle(STYLE_NO_TITLE, 0)
    }

    /**
     * Sets arguments on this instance and returns nothing. Call it before the dialog is shown,
     * because onViewCreated reads them.
     */
    fun newInstance(isForceUpdate: Boolean, currentVersion: String) {
        arguments = Bundle().apply {
            putBoolean(ARG_IS_FORCE_UPDATE, isForceUpdate)
            putCharSequence(ARG_CURRENT_VERSION, currentVersion)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog attaches the root view itself.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_upgrade,
            container,
            false
        )
        return binding?.root
    }

    companion object {
        // 引数のキー定数
        private const val ARG_IS_FORCE_UPDATE = "isForceUpdate"
        private const val ARG_CURRENT_VERSION = "currentVersion"
    }
}
