package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.databinding.FragmentParticipantBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.showErrorSnackbar
import com.meldenor.school.assignment.lib.requireString
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant.ParticipantListViewModel.ViewState
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ParticipantListFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentParticipantBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!
    private val viewModelLazy by viewModels<ParticipantListViewModel> { viewModelFactory }
    override val screenName: ScreenNames
        get() = ScreenNames.MESSAGE_INFORMATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must happen before viewModelLazy is first read, because the factory lambda
        // uses viewModelFactory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentParticipantBinding.inflate(inflater, container, false).apply {
            // Ties data binding observers to the view lifecycle, so they stop when the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val conversationId = requireArguments().requireString("conversationId")
        // This runs each time the view is created, so returning from the back stack fetches again.
        viewModelLazy.fetchParticipantList(conversationId)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                ),
            )
        }
        val adapter = ParticipantListAdapter()
        binding.recyclerView.adapter = adapter

        // The viewLifecycleOwner removes this observer in onDestroyView, so recreated views never
        // stack observers.
        viewModelLazy.state.observe(viewLifecycleOwner) {
            handleViewState(
                adapter = adapter,
                state = it,
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference while the fragment instance lives on, for example on the back
        // stack.
        _binding = null
    }

    private fun handleViewState(adapter: ParticipantListAdapter, state: ViewState) {
        // Initial returns early, leaving the list and title untouched. Error shows a message but
        // still falls through to submit whatever list the state holds.
        when (val screenState = state.screenState) {
            is ViewState.ScreenState.Initial -> return
            is ViewState.ScreenState.Error -> {
                if (screenState.throwable.isNetworkError()) {
                    showErrorSnackbar()
                } else {
                    requireActivity().showToast(R.string.error_message)
                }
            }
            else -> {}
        }
        adapter.submitList(state.userList)

        (requireActivity() as AppCompatActivity).supportActionBar?.apply {
            // The count selects the plural form and is also its format argument, so 3 users give
            // the "other" form filled with 3.
            val participantCount = state.userList.size
            title = resources.getQuantityString(
                R.plurals.participants,
                participantCount,
                participantCount,
            )
        }
    }

    companion object {
        /**
         * The id is stored as given, even when null; onViewCreated reads it back through
         * requireString.
         */
        fun newInstance(conversationId: String?): ParticipantListFragment {
            return ParticipantListFragment().apply {
                arguments = bundleOf(
                    "conversationId" to conversationId,
                )
            }
        }
    }
}
