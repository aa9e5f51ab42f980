/*
 * Shows a progress-only dialog while a conversation is created for the given recipients and
 * message, then completes the dialog's coroutine result with the new conversation id or the
 * failure. newInstance packs the inputs into arguments. onViewCreated starts observing and
 * triggers creation, and the observer maps each view state to the progress bar and to complete or
 * completeWithError.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import androidx.databinding.DataBindingUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentProgressBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.setVisible
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.ui.views.coroutines.dialog.CoroutinesDialogFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory

import javax.inject.Inject

class CreateConversationFragment : CoroutinesDialogFragment<String>() {
    @Inject lateinit var viewModelFactory: ViewModelFactory
    override fun getScreenName() = ScreenNames.EMPTY

    /**
     * Scoped to this fragment, so it and its running request outlive a recreated view.
     */
    private val viewModel: CreateConversationViewModel by viewModels(factoryProducer = { viewModelFactory })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here so viewModelFactory is set before the lazy viewModel is first
        // read in onViewCreated.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title bar, the dialog shows only the progress layout.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_Dialog_NoActionBar)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewState()
        // Runs only on the first creation, since the view model does not skip repeat calls and
        // survives a recreated view.
        if (savedInstanceState == null) {
            viewModel.createConversation(recipientIds, message)
        }
    }

    private val message: String
        get() = requireArguments().getRequiredString(KEY_MESSAGE)
    /**
     * A missing key yields an empty list rather than failing.
     */
    private val recipientIds: List<String>
        get() = requireArguments().getStringArrayList(KEY_RECIPIENT_IDS)?.toList() ?: emptyList()

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the destroyed view
     * is not kept alive.
     */
    private var binding: FragmentProgressBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentProgressBinding>(inflater, R.layout.fragment_progress, container, false)
            .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun observeViewState() {
        viewModel.getViewState().observe(viewLifecycleOwner, object : Observer<CreateConversationViewModel.ViewState> {
            override fun onChanged(viewState: CreateConversationViewModel.ViewState) {
                // The spinner shows only in Loading, so Success and Error both hide it.
                binding?.progressBar?.setVisible(viewState.screenState is CreateConversationViewModel.ViewState.ScreenState.Loading)
                // Any state that holds an id completes the dialog, whatever its screen state.
                viewState.createdConversationId?.let { conversationId -> this@CreateConversationFragment.complete(conversationId) }
                // Error is checked separately, so a state holding both an id and Error calls both
                // completions.
                if (viewState.screenState is CreateConversationViewModel.ViewState.ScreenState.Error) {
                    this@CreateConversationFragment.completeWithError(viewState.screenState.throwable)
                }
            }
        })
    }

    companion object {

        private const val KEY_RECIPIENT_IDS = "recipientIds"
        private const val KEY_MESSAGE = "message"

        fun newInstance(recipientIds: List<String>, message: String): CreateConversationFragment {
            return CreateConversationFragment().apply {
                arguments = bundleOf(
                    KEY_RECIPIENT_IDS to ArrayList(recipientIds),
                    KEY_MESSAGE to message
                )
            }
        }
    }
}
