/*
 * Lists the participants of one conversation and sets the action bar title to the participant
 * count. The conversation ID arrives in the fragment arguments. `onCreate` passes it to the view
 * model, which is built by a factory that `onAttach` injects. `onViewCreated` attaches a fresh
 * adapter and observes `viewState`, and `renderState` applies each state by showing any error
 * toast, submitting the user list and updating the title.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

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
import com.meldenor.school.assignment.databinding.FragmentCoachingParticipantBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.dashboard.message.coaching.participant.CoachingParticipantListViewModel.ViewState
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CoachingParticipantListFragment : BaseFragment() {

    companion object {
        private const val ARG_KEY_CONVERSATION_ID = "conversationId"
        fun newInstance(
            conversationId: String?
        ): CoachingParticipantListFragment {
            return CoachingParticipantListFragment().apply {
                arguments = bundleOf(
                    ARG_KEY_CONVERSATION_ID to conversationId
                )
            }
        }
        /**
         * The Initial state returns before anything is touched, so the list and title stay as they
         * were. An Error state shows a toast and then still submits the state's user list and
         * updates the title.
         */
        private fun CoachingParticipantListFragment.renderState(
            adapter: ParticipantListAdapter,
            viewState: ViewState
        ) {
            when (val screenState = viewState.screenState) {
                is ViewState.ScreenState.Initial -> return
                is ViewState.ScreenState.Error -> {
                    // Network failures get the default toast; every other error shows the generic
                    // `error_message` text.
                    if (screenState.throwable.isNetworkError()) {
                        requireContext().showToast()
                    } else {
                        requireActivity().showResToast(R.string.error_message)
                    }
                }
                else -> Unit
            }

            adapter.submitList(viewState.userList)
            val activity = requireActivity() as AppCompatActivity
            // The size is passed twice: once to choose the plural form and once as the format
            // argument. For example, 1 user picks the singular form and 3 users pick the plural
            // form, formatted with 3.
            activity.supportActionBar?.setTitle(
                resources.getQuantityString(
                    R.plurals.participant_count,
                    viewState.userList.size,
                    viewState.userList.size
                )
            )
        }
    }

    /**
     * The lazy factory lambda reads `viewModelFactory`, so the first access must come after
     * `onAttach` has injected it. `onCreate` satisfies this.
     */
    private val viewModel: CoachingParticipantListViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentCoachingParticipantBinding? = null
    /**
     * Valid only between `onCreateView` and `onDestroyView`; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not on a return from the back stack. The ID comes
        // from the arguments set in newInstance.
        viewModel.fetchParticipantList(conversationId = requireArguments().getRequiredString(ARG_KEY_CONVERSATION_ID))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.list.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            addItemDecoration(DividerItemDecoration(requireContext()))
        }
        // Each new view gets a new adapter, so the observer below refills it from the current view
        // state.
        val adapter = ParticipantListAdapter()
        binding.list.adapter = adapter

        // Observing with `viewLifecycleOwner` drops this observer when the view is destroyed, so
        // no renders reach a stale adapter.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderState(
                adapter = adapter,
                viewState = viewState
            )
        }
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.MESSAGE_INFORMATION

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentCoachingParticipantBinding.inflate(inflater, container, false).also {
            // Lets bound expressions in the layout observe `LiveData` for as long as the view
            // lives.
            it.lifecycleOwner = viewLifecycleOwner
            _binding = it
        }.root
    }
}
