package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentAddresseeListBinding
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showNetworkError
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.CreateConversationFragment
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.MessageDetailActivity
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.ui.views.SendMessageView
import jp.ellanix.android.R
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

    private lateinit var binding: FragmentAddresseeListBinding
    /**
     * Scoped to the host activity, so state and selection survive view recreation, and
     * requestFinish reaches the same instance the activity holds.
     */
    private val viewModel by activityViewModels<AddresseeListViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.addresseeContentRV.layoutManager = layoutManager()
        binding.addresseeContentRV.addItemDecoration(
            DividerItemDecoration(requireContext())
        )
        AddresseeListAdapter { viewModel.toggleUserSelection(it) }.let { adapter ->
            binding.addresseeContentRV.adapter = adapter
            // Bound to the view lifecycle so no update touches a binding from a destroyed view.
            viewModel.viewState.observe(viewLifecycleOwner) { state ->
                adapter.submitList(state.userList)
                // The callback is replaced on every state so isSendEnabled reports the latest
                // state, not the one captured at first render.
                binding.sendMessageView.setCallback(object : SendMessageView.Callback {
                    override fun isSendEnabled(): Boolean = state.isSendButtonEnable
                })
                binding.sendMessageView.refreshSendButton(state.isSendButtonEnable)
                binding.showImageAttachment = state.showImageAttachment
            }
        }
        viewModel.viewEffect.observe(viewLifecycleOwner) { effect ->
            if (effect is AddresseeListViewModel.ViewEffect.EnablePostMessage) {
                // Each EnablePostMessage effect starts its own awaited CreateConversationFragment,
                // shown under the tag "conversationLoading" in the parent manager.
                lifecycleScope.launch {
                    val result = CreateConversationFragment.newInstance(
                        userList = effect.userList,
                        text = effect.text,
                    ).awaitResult(
                        parentFragmentManager,
                        "conversationLoading",
                    )
                    // On success, the value from the result is passed on to MessageDetailActivity
                    // and this screen asks the view model to finish.
                    result.onSuccess {
                        startActivity(MessageDetailActivity.createIntent(requireActivity(), it))
                        viewModel.requestFinish()
                    }
                    // Network errors get the shared network error handling; any other failure
                    // shows a generic toast.
                    result.onFailure { error ->
                        if (error.isNetworkError) {
                            showNetworkError(this@AddresseeListFragment)
                        } else {
                            showToast(requireContext(), R.string.dialog_loadandstart_error)
                        }
                    }
                }
            } else if (effect is AddresseeListViewModel.ViewEffect.ShowErrorMessage) {
                if (effect.throwable.isNetworkError) {
                    showNetworkError(this@AddresseeListFragment)
                } else {
                    showToast(requireActivity(), R.string.common_error_load_message)
                }
            }
        }
        binding.sendMessageView.setOnClickListener(object : SendMessageView.OnClickListener {
            override fun onSend(text: String) {
                viewModel.enablePostMessage(text)
            }

            override fun onAttachmentVisibilityChanged(visible: Boolean) {
            }

            override fun onImageAttachmentChanged(withImage: Boolean) {
            }
        })
    }

    private fun layoutManager() = LinearLayoutManager(activity)

    override fun getScreenNames(): ScreenNames = ScreenNames.MESSAGE_NEW

    /**
     * Injection is done here, before onCreateView and onViewCreated run.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must be assigned here because onViewCreated reads the lateinit binding.
        binding = FragmentAddresseeListBinding.inflate(inflater, container, false)
        (requireActivity() as? AddresseeListActivity)?.let { activity ->
            activity.supportActionBar?.setTitle(R.string.message_new)
        }
        return binding.root
    }
}
