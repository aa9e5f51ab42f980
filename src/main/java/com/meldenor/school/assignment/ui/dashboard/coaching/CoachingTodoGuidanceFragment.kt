package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import com.github.florent37.inlineactivityresult.kotlin.startForResult
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoCommonBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

/**
 * Show the guidance TODO contents for AYA coaching in dashboard page
 */
class CoachingTodoGuidanceFragment: BaseFragment(), CoachingItemRefreshable {
    companion object {
        private val TAG = CoachingTodoGuidanceFragment::class.java.simpleName

        fun newInstance(): CoachingTodoGuidanceFragment {
            return CoachingTodoGuidanceFragment()
        }
    }

    // main item click listener
    private val onMainItemClickListener: (CoachingTodo.Assignment.MainContents, isFirst: Boolean) -> Unit = { clickedContents, isFirst ->
        if (isFirst) {
            // Detail is fetched only when the adapter passes isFirst as true; a click with false
            // triggers nothing here.
            viewModel.requestTodoDetail(clickedContents.scheduleId)
        }
    }

    // sub(content) item click listener
    private val onSubItemClickListener: (ClickableSubItem) -> Unit = { clickedContents ->
        when (clickedContents) {
            is CoachingTodo.Assignment.SubContents.ScheduledTopic -> {
                // notify the parent once the lesson screen returns, whatever its result
                val execBlock = {
                    onCoachingTodoTabInteractionListener.onSeeAllClicked()
                }
                startForResult(LessonActivityLauncher.createScheduleIntent(requireContext(), clickedContents.id, clickedContents.scheduleId)) {
                    execBlock()
                }.onFailed {
                    // The same block runs here as on success, so the parent's onSeeAllClicked
                    // fires on either outcome.
                    execBlock()
                }
            }
            is CoachingTodo.Assignment.SubContents.Announce -> {
                val courseId = clickedContents.courseId
                // The overview screen needs a course id, so a missing one shows a toast and logs a
                // warning instead.
                if (courseId != null) {
                    CoachingTodoCourseOverviewFragment.show(
                        requireActivity(),
                        courseId,
                        clickedContents.courseName,
                        clickedContents.courseDescription
                    )
                } else {
                    requireContext().showToast()
                    Timber.w("CourseId is null.")
                }
            }
            is CoachingTodo.Assignment.SubContents.CloseButton -> adapter.collapseGroup(clickedContents.scheduleId)
        }
    }

    private var _binding: FragmentCoachingTodoCommonBinding? = null
    /**
     * Reading binding outside the view lifetime throws, because _binding is null before
     * onCreateView and after onDestroyView.
     */
    private val binding get() = _binding!!
    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * The delegate reads viewModelFactory lazily, and that field is set only by the inject call in
     * onAttach, so viewModel must not be used before onAttach.
     */
    private val viewModel: CoachingTodoGuidanceViewModel by viewModels { viewModelFactory }
    private lateinit var onCoachingTodoTabInteractionListener: OnCoachingTodoTabInteractionListener

    /**
     * Built once per fragment instance, so it outlives each view. The click lambdas read viewModel
     * and the listener only when invoked, by which time both are set.
     */
    private val adapter = CoachingTodoListAdapter(onMainItemClickListener, onSubItemClickListener)

    private fun setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A swipe passes true, while refresh() passes false.
            viewModel.fetchTodoItems(true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.refresh_indicator))
        binding.recyclerView.apply {
            itemAnimator?.changeDuration = 240L
            addItemDecoration(createItemDecoration(requireContext()))
            layoutManager = FitToTopScrollLinearLayoutManager(context)
            adapter = this@CoachingTodoGuidanceFragment.adapter
        }
        // The blank message's action asks the parent to select the GUIDANCE page.
        binding.blankMessageView.showActionState {
            onCoachingTodoTabInteractionListener.onPageSelected(CoachingTodoFragment.Page.GUIDANCE)
        }
    }

    private fun observeLiveData() {
        // distinctUntilChanged drops a state equal to the previous one, so an identical emission
        // does not rebuild the groups.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            binding.constraintLayout.isVisible = state.assignments != null

            // A null list hides the container and leaves the other views unchanged. An empty list
            // hides the recycler and shows the blank message without updating the adapter. A
            // non-empty list rebuilds the groups.
            state.assignments?.let {
                binding.recyclerView.isVisible = it.isNotEmpty()

                if (it.isEmpty()) {
                    binding.blankMessageView.isVisible = true
                } else {
                    binding.blankMessageView.isVisible = false
                    adapter.update(adapter.createGroups(it))
                }
            }
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // The spinner is shown only while the screen state is Loading and is cleared by any
            // other state.
            binding.swipeRefreshLayout.isRefreshing = it is CoachingTodoGuidanceViewModel.ScreenState.Loading
        }

        viewModel.viewEffect.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is CoachingTodoGuidanceViewModel.ViewEffect.FetchContentsDetailCompleted -> {
                    // The fetched detail is placed into the group whose scheduleId matches the
                    // clicked main item.
                    adapter.updateFetchedSubItems(viewEffect.scheduleId, viewEffect.detail)
                }
                is CoachingTodoGuidanceViewModel.ViewEffect.FetchContentsFailed -> {
                    Logger.logError(TAG, "GetAyaCoachingGuidanceTodoItemsFailureEvent", viewEffect.throwable)
                    requireContext().showToast()
                }
                is CoachingTodoGuidanceViewModel.ViewEffect.FetchContentsDetailFailed -> {
                    // Only the group for this scheduleId shows the error, and the rest of the list
                    // is unchanged.
                    adapter.showScheduledTopicError(viewEffect.scheduleId)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view tree, since the fragment instance can outlive its
        // view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The view lifecycle owner is handed to the adapter on every view creation, because the
        // adapter persists across views.
        adapter.setLifecycleOwner(viewLifecycleOwner)
        observeLiveData()
        // A non-forced fetch runs each time a view is created, including when the fragment returns
        // from the back stack.
        refresh()
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TODO_AYA_COACHING_GUIDANCE
    }

    override fun refresh() {
        viewModel.fetchTodoItems(false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement OnCoachingTodoTabInteractionListener, or this cast
        // throws and attachment fails.
        this.onCoachingTodoTabInteractionListener = parentFragment as OnCoachingTodoTabInteractionListener
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoachingTodoCommonBinding.inflate(inflater, container, false).apply {
            // The binding uses the view lifecycle, not the fragment's, so it stops observing when
            // the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        // This shared layout's filter empty view is always hidden on this screen.
        binding.filterEmptyViewBinding.root.isVisible = false
        return binding.root
    }
}
