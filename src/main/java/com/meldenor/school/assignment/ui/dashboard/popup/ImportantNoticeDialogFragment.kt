/*
 * Shows a non-cancelable dialog whose title comes from the "notice_title" argument, and reports
 * the user's choice through CoroutinesDialogFragment. The secondary button calls complete with
 * Unit and the primary button calls cancel, and each then dismisses the dialog. Build it through
 * newInstance so that the argument bundle holds the title.
 */
package com.meldenor.school.assignment.ui.dashboard.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogImportantNoticeBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment

internal class ImportantNoticeDialogFragment : CoroutinesDialogFragment<Unit>() {

	private var _binding: DialogImportantNoticeBinding? = null
	private val binding
		get() = _binding!!

	override fun getScreenName(): ScreenNames =
		ScreenNames.IMPORTANT_NEWS_NOTIFICATION_DIALOG

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(STYLE_NORMAL, R.style.Theme_App_DialogExtensions)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View {
		_binding = DialogImportantNoticeBinding.inflate(inflater, container, false)
		binding.setLifecycleOwner(this)

		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		_binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(binding) {
			// requireArguments throws if the fragment was built without arguments, and a missing
			// key leaves the title null.
			titleText.text = requireArguments().getString("notice_title")
			secondaryButton.setOnClickListener(::acknowledgeNotice)
			primaryButton.setOnClickListener(::dismissNotice)
		}
	}

	/**
	 * The result is completed before dismiss so that it is delivered before the dialog closes.
	 */
	private fun acknowledgeNotice(view: View) {
		complete(Unit)
		dismiss()
	}

	/**
	 * The primary button ends the dialog by cancelling, not completing, so a caller waiting for
	 * the result gets no Unit value.
	 */
	private fun dismissNotice(view: View) {
		cancel()
		dismiss()
	}

	companion object {
		fun newInstance(noticeTitle: String): ImportantNoticeDialogFragment {
			return ImportantNoticeDialogFragment().apply {
				// With cancelling disabled, back presses and outside touches do not close the
				// dialog, so only the two buttons end it.
				isCancelable = false
				setArguments(
					bundleOf(
						"notice_title" to noticeTitle,
					)
				)
			}
		}
	}
}
