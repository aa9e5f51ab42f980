/*
 * Shows the coaching to-do items loaded by this fragment's view model as a grouped,
 * swipe-refreshable list, narrowed by filters held in a view model shared with the parent
 * fragment. Loading starts in onViewCreated, on swipe, on each distinct filter change and through
 * refresh(). The view model's view state, screen state and one-off effects drive the list, the
 * empty views, the spinner, expanded sub-items and error toasts. Expanding a group requests its
 * detail, and sub-item clicks open a lesson or course overview or collapse the group.
 */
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
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingTodoNotYetStartedFragment : BaseFragment(), CoachingItemRefreshable {

    /**
     * Scoped to this fragment; the factory is read lazily, so injection in onAttach must run
     * before first access.
     */
    private val viewModel: CoachingTodoNotYetStartedViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Scoped to the parent fragment, so every child fragment of that parent using this type gets
     * the same filter instance.
     */
    private val sharedViewModel: SharedCoachingTodoFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory }
    )
    override fun getScreenNames(): ScreenNames = ScreenNames.TODO_AYA_COACHING_NOT_YET_STARTED

    private var _binding: FragmentCoachingTodoCommonBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding: FragmentCoachingTodoCommonBinding
        get() = _binding!!

    private lateinit var onCoachingTodoTabInteractionListener: OnCoachingTodoTabInteractionListener

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement the listener, otherwise this cast throws when the
        // fragment attaches.
        onCoachingTodoTabInteractionListener = parentFragment as OnCoachingTodoTabInteractionListener

        // Must run before either view model delegate is first read, because both factories use the
        // injected viewModelFactory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoachingTodoCommonBinding.inflate(inflater, container, false).apply {
            // Ties data-binding updates to the view's lifecycle rather than the fragment's, which
            // outlives the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached here to drop
        // the RecyclerView's reference to it.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        adapter.setLifecycleOwner(viewLifecycleOwner)
        // Observers are registered before refresh() so the first load's result reaches them.
        observeViewModel()
        refresh()
    }

    // --- View ---------------------------------------------------------------------------------------------------------------------

    private fun setupViews() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Swipe and filter changes pass true, while refresh() passes false.
            viewModel.fetchTodoItems(sharedViewModel.filters.requireValue(), true)
        }
        binding.swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.swipe_refresh_color))
        with(binding.recyclerView) {
            // item animation duration
            itemAnimator?.changeDuration = 240L
            addItemDecoration(createItemDecoration(requireContext()))
            layoutManager = FitToTopScrollLinearLayoutManager(context)
            adapter = this@CoachingTodoNotYetStartedFragment.adapter
        }
        // The blank message's action asks the parent to select the NOT_YET_STARTED page.
        binding.blankMessageView.showActionState {
            onCoachingTodoTabInteractionListener.onPageSelected(CoachingTodoFragment.Page.NOT_YET_STARTED)
        }
    }

    // --- ViewModel ----------------------------------------------------------------------------------------------------------------

    private fun observeViewModel() {
        viewModel.viewState.distinctUntilChanged()
            .observe(viewLifecycleOwner) {
                // While assignments is null, the whole content is hidden; once it is set, exactly
                // one of the list, the blank message or the filter-empty view is shown.
                binding.constraintLayout.isVisible = it.assignments != null
                it.assignments?.let { items ->
                    val isFiltering = sharedViewModel.filters.requireValue().isNotEmpty()

                    binding.recyclerView.isVisible = items.isNotEmpty()

                    // For example, an empty result with one active filter shows the filter-empty
                    // view and hides the blank message; with no filters it shows the blank message
                    // instead.
                    if (items.isEmpty()) {
                        binding.blankMessageView.isVisible = !isFiltering
                        binding.filterEmptyViewBinding.root.isVisible = isFiltering
                    } else {
                        binding.blankMessageView.isVisible = false
                        binding.filterEmptyViewBinding.root.isVisible = false
                        // Groups are rebuilt from the full item list on every new state.
                        val groups = adapter.createGroups(items)
                        adapter.update(groups)
                    }
                }
            }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // The spinner is on only for the Loading state, so any other state stops it.
            binding.swipeRefreshLayout.isRefreshing = it is CoachingTodoNotYetStartedViewModel.ScreenState.Loading
        }

        viewModel.viewEffect.observe(viewLifecycleOwner) {
            when (it) {
                is CoachingTodoNotYetStartedViewModel.ViewEffect.FetchContentsDetailCompleted -> {
                    adapter.updateFetchedSubItems(it.scheduleId, it.detail)
                }
                is CoachingTodoNotYetStartedViewModel.ViewEffect.FetchContentsFailed -> {
                    // A failed fetch also stops the spinner here directly, logs the error and
                    // shows a toast.
                    binding.swipeRefreshLayout.isRefreshing = false
                    Logger.logError(TAG, "GetAyaCoachingNotYetStartedTodoItemsFailureEvent", it.throwable)
                    requireContext().showToast()
                }
                is CoachingTodoNotYetStartedViewModel.ViewEffect.FetchContentsDetailFailed -> {
                    adapter.showScheduledTopicError(it.scheduleId)
                }
            }
        }

        // distinctUntilChanged skips repeated equal filter values; an actual change refetches with
        // true.
        sharedViewModel.filters.distinctUntilChanged()
            .observe(viewLifecycleOwner) { filters ->
                viewModel.fetchTodoItems(filters, true)
            }
    }

    /**
     * Created once per fragment instance, so it survives view recreation and is reattached in
     * setupViews.
     */
    private val adapter: CoachingTodoListAdapter = CoachingTodoListAdapter(
        { contents, isChecked ->
            if (isChecked) viewModel.requestTodoDetail(contents.scheduleId)
        },
        { subContents ->
            when (subContents) {
                is CoachingTodo.Assignment.SubContents.ScheduledTopic -> {
                    val intent = LessonActivityLauncher.createScheduleIntent(
                        requireContext(),
                        subContents.id,
                        subContents.scheduleId
                    )
                    // The same callback runs whether the lesson returns a result or fails, so the
                    // parent's see-all action follows either way.
                    val execBlock = { onCoachingTodoTabInteractionListener.onSeeAllClicked() }
                    startForResult(intent) {
                        execBlock()
                    }.onFailed { execBlock() }
                }
                is CoachingTodo.Assignment.SubContents.Announce -> {
                    // A null courseId gives a toast and a warning log instead of opening the
                    // overview.
                    if (subContents.courseId != null) {
                        CoachingTodoCourseOverviewFragment.show(
                            requireActivity(),
                            subContents.courseId,
                            subContents.courseName,
                            subContents.courseDescription
                        )
                    } else {
                        requireContext().showToast()
                        Timber.w("CourseId is null.")
                    }
                }
                is CoachingTodo.Assignment.SubContents.CloseButton -> adapter.collapseGroup(subContents.scheduleId)
                else -> Unit
            }
        }
    )

    // --- Function -----------------------------------------------------------------------------------------------------------------

    override fun refresh() {
        // Reuses the current shared filters.
        viewModel.fetchTodoItems(sharedViewModel.filters.requireValue(), false)
    }

    companion object {

        /**
         * Used as the log tag for fetch failures.
         */
        private val TAG = CoachingTodoNotYetStartedFragment::class.java.simpleName

        fun newInstance(): CoachingTodoNotYetStartedFragment = CoachingTodoNotYetStartedFragment()
    }
}
