/*
 * Shows a list of users to pick as addressees, with a message box for sending to them. Tapping a
 * row sends the user to the activity-scoped view model. Its view state then refills the list and
 * turns the send button on or off. Sending passes the text to the view model, and the view model
 * answers with an EnablePostMessage effect. The fragment reacts by showing
 * CreateConversationFragment and waiting for its result, then opens the new conversation. The
 * binding is created in onCreateView, so onViewCreated relies on that running first.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentAddresseeListBinding
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.ui.views.SendMessageView
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import kotlinx.coroutines.launch

/**
 * Fragment to select addressee users
 */
class AddresseeListFragment : BaseFragment() {
    companion object {
        fun newInstance(): AddresseeListFragment {
            return AddresseeListFragment()
        }
    }

    /**
     * Set only in onCreateView, so touching it before that throws for an uninitialized lateinit.
     */
    private lateinit var binding: FragmentAddresseeListBinding
    /**
     * Shared with the host activity, so its state and selections outlive this fragment's view.
     */
    private val viewModel by activityViewModels<AddresseeListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = layoutManager()
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(requireContext())
        )
        // The adapter never changes selection itself: a tap only reaches toggleUserSelection, and
        // the checked rows come back through the next view state.
        AddresseeListAdapter { viewModel.toggleUserSelection(it) }.let { adapter ->
            binding.recyclerView.adapter = adapter
            viewModel.getViewState().observe(viewLifecycleOwner) { state ->
                adapter.submitList(state.userList)
                // The callback is replaced on every state so isSendEnabled answers from the latest
                // captured state, not from the first one.
                binding.sendMessageView.setCallback(object : SendMessageView.Callback {
                    override fun isSendEnabled(): Boolean = state.isSendButtonEnable
                })
                binding.sendMessageView.refreshSendButton(state.isSendButtonEnable)
            }
        }
        viewModel.getEffects().observe(viewLifecycleOwner) { effect ->
            if (effect is AddresseeListViewModel.ViewEffect.EnablePostMessage) {
                // Runs in the fragment's lifecycle scope and suspends until the dialog returns a
                // result.
                lifecycleScope.launch {
                    // The dialog gets the recipient ids and text carried by the effect and is
                    // shown under the tag "conversationLoading".
                    val result = CreateConversationFragment.newInstance(
                        recipientIds = effect.userList,
                        message = effect.text,
                    ).showAndAwaitResult(
                        parentFragmentManager,
                        "conversationLoading",
                    )
                    when (result) {
                        // On success, the created conversation's id is passed on to
                        // MessageDetailActivity and this screen asks the view model to finish.
                        is DialogResult.Ok<*> -> (result.data as? String)?.let { conversationId ->
                            startActivity(MessageDetailActivity.createIntent(requireActivity(), conversationId))
                            // The view model finishes the screen only after the conversation
                            // screen has been started.
                            viewModel.requestFinish()
                        }
                        // Network errors get the shared network error message; any other failure
                        // shows a generic toast.
                        is DialogResult.Error -> if (result.throwable.isNetworkError()) {
                            requireContext().showToast()
                        } else {
                            requireContext().showResToast(R.string.dialog_loadandstart_error)
                        }
                        else -> Unit
                    }
                }
            } else if (effect is AddresseeListViewModel.ViewEffect.ShowErrorMessage) {
                // Same network-or-generic split as the dialog error, but with a load error message
                // shown through the activity.
                if (effect.throwable.isNetworkError()) {
                    requireContext().showToast()
                } else {
                    requireActivity().showResToast(R.string.common_error_load_message)
                }
            }
        }
        binding.sendMessageView.setOnClickListener(object : SendMessageView.OnClickListener {
            override fun onSend(message: String) {
                // The fragment does not post here; it waits for the view model's EnablePostMessage
                // effect.
                viewModel.enablePostMessage(message)
            }

            // The new-message screen has no attachments and no reply label.
            override fun onAttach() = Unit

            override fun onEditClick(isReplyable: Boolean) = Unit

            override fun onReplyClick(isReplyable: Boolean) = Unit
        })
    }

    private fun layoutManager() = LinearLayoutManager(activity)

    override fun getScreenNames(): ScreenNames = ScreenNames.MESSAGE_NEW

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentAddresseeListBinding.inflate(inflater, container, false)
        (requireActivity() as? AddresseeListActivity)?.let { activity ->
            activity.supportActionBar?.setTitle(R.string.message_new)
        }
        return binding.root
    }
}
