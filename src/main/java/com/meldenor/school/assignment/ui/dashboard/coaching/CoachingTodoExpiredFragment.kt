package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.content.Intent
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
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingTodoExpiredFragment : BaseFragment(), CoachingItemRefreshable {

    companion object {
        private val TAG = CoachingTodoExpiredFragment::class.java.simpleName

        fun newInstance(): CoachingTodoExpiredFragment {
            return CoachingTodoExpiredFragment()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws
     * IllegalStateException if it is called outside that window.
     */
    private var binding: FragmentCoachingTodoCommonBinding? = null

    private fun requireBinding(): FragmentCoachingTodoCommonBinding {
        return checkNotNull(binding)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onAttach by casting the parent fragment, so a parent that does not implement the
     * interface causes a ClassCastException.
     */
    private lateinit var onCoachingTodoTabInteractionListener: OnCoachingTodoTabInteractionListener

    private val viewModel: CoachingTodoExpiredViewModel by viewModels {
        viewModelFactory
    }

    /**
     * Scoped to the parent fragment, so every fragment under that parent that uses this owner gets
     * the same filter instance.
     */
    private val sharedFilterViewModel: SharedCoachingTodoFilterViewModel by viewModels(ownerProducer = {
        requireParentFragment()
    }) {
        viewModelFactory
    }

    /**
     * Only expansion triggers a detail request; collapsing a group does nothing here.
     */
    private val onMainItemClickListener: (CoachingTodo.Assignment.MainContents, Boolean) -> Unit =
        { contents: CoachingTodo.Assignment.MainContents, isExpanded: Boolean ->
            if (isExpanded) {
                viewModel.requestTodoDetail(contents.scheduleId)
            }
        }

    private val onSubItemClickListener: (ClickableSubItem) -> Unit = { clickedContents: ClickableSubItem ->
        when (clickedContents) {
            is CoachingTodo.Assignment.SubContents.ScheduledTopic -> {
                val context: Context = requireContext()
                val intent: Intent = LessonActivityLauncher.createScheduleIntent(
                    context,
                    clickedContents.id,
                    clickedContents.scheduleId
                )

                // Notify the parent whether the lesson returned a result or not
                val execBlock = {
                    onCoachingTodoTabInteractionListener.onSeeAllClicked()
                }
                startForResult(intent) {
                    execBlock()
                }.onFailed {
                    execBlock()
                }
            }
            is CoachingTodo.Assignment.SubContents.Announce -> {
                val courseId: String? = clickedContents.courseId
                // Without a course id the overview cannot be opened, so the user gets a toast and
                // a warning is logged instead.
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
            is CoachingTodo.Assignment.SubContents.CloseButton -> {
                adapter.collapseGroup(clickedContents.scheduleId)
            }
            else -> {}
        }
    }

    /**
     * Placed after the two listener properties it receives, because property initializers run in
     * declaration order.
     */
    private val adapter = CoachingTodoListAdapter(
        onMainItemListener = onMainItemClickListener,
        onSubItemClickListener = onSubItemClickListener
    )

    private fun reloadItems() {
        // Passes true as the second argument, as the filter observer does, while refresh passes
        // false.
        viewModel.loadTodoItems(sharedFilterViewModel.filters.requireValue(), true)
    }

    private fun openExpiredTab(view: View) {
        onCoachingTodoTabInteractionListener.onPageSelected(CoachingTodoFragment.Page.EXPIRED)
    }

    private fun setupViews() {
        val binding = requireBinding()

        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadItems()
        }
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.primary))

        binding.recyclerView.apply {
            // Sets change animations to 240 ms only when the RecyclerView has an item animator.
            itemAnimator?.changeDuration = 240
            addItemDecoration(createItemDecoration(requireContext()))
            layoutManager = FitToTopScrollLinearLayoutManager(context)
            adapter = this@CoachingTodoExpiredFragment.adapter
        }
        binding.blankMessageView.showActionState {
            openExpiredTab(it)
        }
    }

    private fun observeLiveData() {
        // distinctUntilChanged drops equal consecutive states, so an unchanged list does not
        // rebuild the adapter groups.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            requireBinding().constraintLayout.isVisible = state.assignments != null

            val assignments: List<CoachingTodo.Assignment>? = state.assignments
            if (assignments != null) {
                // With no assignments, no filters show the blank message, while any filter shows
                // the filter-empty view instead; for example, two filters and zero results show
                // the filter-empty view.
                val shouldDisplayList = sharedFilterViewModel.filters.requireValue().isEmpty()

                requireBinding().recyclerView.isVisible = assignments.isNotEmpty()

                if (assignments.isEmpty()) {
                    requireBinding().blankMessageView.isVisible = shouldDisplayList
                    requireBinding().filterEmptyViewBinding.root.isVisible = !shouldDisplayList
                } else {
                    requireBinding().blankMessageView.isVisible = false
                    requireBinding().filterEmptyViewBinding.root.isVisible = false

                    // Groups are rebuilt from the whole assignment list on each new non-empty
                    // state.
                    adapter.update(
                        adapter.createGroups(assignments)
                    )
                }
            }
        }

        // The refresh spinner shows only while the screen state is Loading and hides for every
        // other state.
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            requireBinding().swipeRefreshLayout.isRefreshing = state is CoachingTodoExpiredViewModel.ScreenState.Loading
        }

        viewModel.viewEffects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is CoachingTodoExpiredViewModel.ViewEffect.FetchContentsDetailCompleted -> {
                    adapter.updateFetchedSubItems(effect.scheduleId, effect.detail)
                }
                is CoachingTodoExpiredViewModel.ViewEffect.FetchContentsFailed -> {
                    // A failed list fetch is logged under this event name and shown to the user as
                    // a toast.
                    Logger.logError(
                        TAG,
                        "GetAyaCoachingExpiredTodoItemsFailureEvent",
                        effect.throwable
                    )

                    requireContext().showToast()
                }
                is CoachingTodoExpiredViewModel.ViewEffect.FetchContentsDetailFailed -> {
                    // A failed detail fetch is shown inside the group for that schedule rather
                    // than as a toast.
                    adapter.showScheduledTopicError(effect.scheduleId)
                }
                else -> Unit
            }
        }

        // LiveData also delivers the current filters once the view starts, so a full load follows
        // the cache load in onViewCreated; every later distinct filter change reloads again.
        sharedFilterViewModel.filters.distinctUntilChanged().observe(viewLifecycleOwner) { filters ->
            viewModel.loadTodoItems(filters, true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here keeps the fragment from holding views after the view is
        // destroyed.
        binding = null
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        onCoachingTodoTabInteractionListener = parentFragment as OnCoachingTodoTabInteractionListener

        // Must run before viewModel or sharedFilterViewModel is first read, since both delegates
        // use viewModelFactory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachingTodoCommonBinding.inflate(inflater, container, false).apply {
            // Ties data-binding updates to the view lifecycle rather than the fragment lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }

        return requireBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        // The adapter uses the view lifecycle, so it does not outlive the current view.
        adapter.setLifecycleOwner(viewLifecycleOwner)
        observeLiveData()

        // Cached items are requested first, so the list can fill before the fresh load from the
        // filter observer arrives.
        viewModel.loadTodoItemsFromCache(sharedFilterViewModel.filters.requireValue())
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TODO_AYA_COACHING_EXPIRED
    }

    /**
     * Called through CoachingItemRefreshable, and passes false where pull-to-refresh passes true.
     */
    override fun refresh() {
        viewModel.loadTodoItems(sharedFilterViewModel.filters.requireValue(), false)
    }
}
