/*
 * Shows a titleless dialog about a locked topic: tapping the message text closes it and tapping
 * the title text opens the upsell activity. The binding lives only from onCreateView to
 * onDestroyView, and show is the entry point.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.DialogTopicLockedBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.BaseDialogFragment
import com.meldenor.school.assignment.ui.upsell.UpsellActivity

class TopicLockedDialogFragment : BaseDialogFragment() {

    private var _binding: DialogTopicLockedBinding? = null
    private val binding: DialogTopicLockedBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must be called before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = DialogTopicLockedBinding
            .inflate(inflater, container, false)
            .apply { lifecycleOwner = this@TopicLockedDialogFragment }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping the message text closes the dialog.
        binding.messageText.setOnClickListener { dismiss() }
        // Tapping the title text opens upsell; the dialog stays open underneath.
        binding.titleText.setOnClickListener { openUpsell() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getScreenName(): ScreenNames = ScreenNames.TOPIC_LOCKED_DIALOG

    private fun openUpsell() {
        // Uses the hosting activity as context, so this throws if the fragment is detached.
        startActivity(UpsellActivity.createIntent(requireActivity()))
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            val dialog = TopicLockedDialogFragment()
            // The class name serves as the tag, and nothing checks for an existing dialog, so
            // calling this twice adds two.
            dialog.show(fragmentManager, TopicLockedDialogFragment::class.java.name)
        }
    }
}
