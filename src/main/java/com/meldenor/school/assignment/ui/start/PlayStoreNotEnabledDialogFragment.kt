/*
 * Dialog shown when opening the Play Store failed, which logs that failure to analytics once its
 * view exists. It completes with Unit on skip and calls cancel on retry, so the awaiting caller
 * can tell the two apart. The force-update flag from newInstance decides whether the user may
 * dismiss the dialog and whether retry is offered.
 */
package com.meldenor.school.assignment.ui.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.meldenor.school.assignment.databinding.DialogPlayStoreNotEnabledBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment

class PlayStoreNotEnabledDialogFragment : CoroutinesDialogFragment<Unit>() {
    /**
     * Set only between onCreateView and onDestroyView, so binding throws outside that window.
     */
    private var _binding: DialogPlayStoreNotEnabledBinding? = null
    private val binding: DialogPlayStoreNotEnabledBinding
        get() = _binding!!

    override fun getScreenName(): ScreenNames = ScreenNames.EMPTY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; lifecycleOwner ties the layout's data bindings to the view
        // lifecycle.
        _binding = DialogPlayStoreNotEnabledBinding.inflate(
            inflater,
            null,
            false
        ).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Logger.getInstance().log(
            Event.newBuilder().setType(Event.Type.GO_PLAY_STORE_FAILED)
        )

        // requireArguments throws if no arguments were set, so build the dialog through
        // newInstance.
        val isForceUpdate = requireArguments().getBoolean(ARGS_IS_FORCE_UPDATE, false)

        binding.actionText.setOnClickListener(::onSkipClick)
        // With a forced update only skip is shown; otherwise the divider and titleText appear, and
        // titleText acts as the retry button.
        if (!isForceUpdate) {
            binding.secondDivider.visibility = View.VISIBLE
            binding.titleText.apply {
                visibility = View.VISIBLE
                setOnClickListener(::onRetryClick)
            }
        }
    }

    private fun onRetryClick(view: View) {
        // Cancels rather than completing, so retry reaches the caller differently from skip.
        cancel()
        dismiss()
    }

    private fun onSkipClick(view: View) {
        dismiss()
        complete(Unit)
    }

    companion object {
        private const val ARGS_IS_FORCE_UPDATE = "isForceUpdate"

        fun newInstance(isForceUpdate: Boolean) = PlayStoreNotEnabledDialogFragment()
            .apply {
                arguments = bundleOf(ARGS_IS_FORCE_UPDATE to isForceUpdate)
                // A forced-update dialog cannot be closed by back press or outside touch.
                isCancelable = !isForceUpdate
            }
    }
}
