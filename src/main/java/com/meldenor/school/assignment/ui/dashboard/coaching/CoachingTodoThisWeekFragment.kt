/*
 * Shows this week's coaching to-do list in a swipe-refreshable RecyclerView, backed by a view
 * model built from an injected factory. onAttach stores the parent as the tab listener and injects
 * dependencies before any view exists. onViewCreated then sets up the list, observes three
 * LiveData streams and asks for a non-swipe fetch. View state drives visibility and list groups,
 * screen state drives the refresh spinner, and one-off effects fill in or mark as failed the
 * expanded sub-items. Clicks flow from adapter lambdas back into the view model or out to other
 * screens.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekViewModel.ScreenState
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoThisWeekViewModel.ViewEffect
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingTodoThisWeekFragment : BaseFragment(), CoachingItemRefreshable {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window, which is why every observer is tied to viewLifecycleOwner.
     */
    private var binding: FragmentCoachingTodoCommonBinding? = null
    private val requireBinding: FragmentCoachingTodoCommonBinding
        get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: CoachingTodoThisWeekViewModel by viewModels { viewModelFactory }

    private lateinit var onCoachingTodoTabInteractionListener: OnCoachingTodoTabInteractionListener

    /**
     * Only a primary click asks for detail; the answer comes back as FetchContentsDetailCompleted
     * or FetchContentsDetailFailed for the same scheduleId.
     */
    private val onMainItemClickListener = { contents: CoachingTodo.Assignment.MainContents, isPrimaryClicked: Boolean ->
        if (isPrimaryClicked) {
            viewModel.requestTodoDetail(contents.scheduleId)
        }
    }

    private val onSubItemClickListener: (ClickableSubItem) -> Unit = { clickedContents: ClickableSubItem ->
        when (clickedContents) {
            is CoachingTodo.Assignment.SubContents.ScheduledTopic -> {
                val intent = LessonActivityLauncher.createScheduleIntent(
                    requireContext(),
                    clickedContents.id,
                    clickedContents.scheduleId,
                )
                // Runs whether the lesson screen returns a result or fails
                val execBlock = { onCoachingTodoTabInteractionListener.onSeeAllClicked() }
                startForResult(intent) { execBlock() }
                    .onFailed { execBlock() }
            }
            is CoachingTodo.Assignment.SubContents.Announce -> {
                // The course overview needs a courseId, so a missing one shows a toast and logs a
                // warning.
                clickedContents.courseId?.let { courseId ->
                    CoachingTodoCourseOverviewFragment.show(
                        requireActivity(),
                        courseId,
                        clickedContents.courseName,
                        clickedContents.courseDescription
                    )
                } ?: run {
                    requireContext().showToast()
                    Timber.w("CourseId is null.")
                }
            }
            is CoachingTodo.Assignment.SubContents.CloseButton -> {
                // Collapses the expanded group keyed by the schedule this close button belongs to.
                adapter.collapseGroup(clickedContents.scheduleId)
            }
            else -> {
                // do nothing.
            }
        }
    }

    /**
     * Property initializers run in declaration order, so both listener lambdas must stay above
     * this line or the adapter would receive null.
     */
    private val adapter = CoachingTodoListAdapter(
        onMainItemClickListener,
        onSubItemClickListener,
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = FragmentCoachingTodoCommonBinding.inflate(inflater, container, false)
        binding?.let {
            // Lets data-bound expressions in the layout follow the view's lifecycle rather than
            // the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list and observers are set up before refresh so the first emitted state finds an
        // adapter and a visible layout ready.
        setupRecyclerView()
        adapter.setLifecycleOwner(viewLifecycleOwner)
        observeViewModel()
        refresh()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field that outlives the view, so it is detached to release the
        // destroyed RecyclerView.
        requireBinding.recyclerView.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TODO_AYA_COACHING_THIS_WEEK
    }

    override fun refresh() {
         // Passes false, while a swipe passes true, so refreshes requested through
         // CoachingItemRefreshable are not treated as swipes.
         viewModel.fetchTodoItems(false)
    }

    private fun setupRecyclerView() = with(requireBinding) {
        swipeRefreshLayout.setOnRefreshListener { viewModel.fetchTodoItems(true) }
        swipeRefreshLayout.setColorSchemeColors(
            requireContext().getColor(R.color.colorLowerYId)
        )
        recyclerView.itemAnimator?.changeDuration = 240L
        recyclerView.addItemDecoration(
            createItemDecoration(requireContext())
        )
        recyclerView.layoutManager = FitToTopScrollLinearLayoutManager(recyclerView.context)
        recyclerView.adapter = adapter
        // The empty-state action asks the parent to select the THIS_WEEK page.
        blankMessageView.showActionState {
            onCoachingTodoTabInteractionListener.onPageSelected(CoachingTodoFragment.Page.THIS_WEEK)
        }
    }

    private fun observeViewModel() = with(viewModel) {
        // Equal consecutive states are skipped so the adapter is not rebuilt for nothing; a null
        // list hides the whole content layout and leaves the adapter unchanged.
        viewStateLiveData.distinctUntilChanged().observe(viewLifecycleOwner) { viewState ->
            requireBinding.constraintLayout.visibility =
                if (viewState.coachingTodoList != null) View.VISIBLE else View.GONE

            viewState.coachingTodoList?.let { todoList ->
                requireBinding.blankMessageView.visibility =
                    if (todoList.hasNoAssignments()) View.VISIBLE else View.GONE

                adapter.update(adapter.createGroups(todoList))
            }
        }

        screenStateLiveData.observe(viewLifecycleOwner) { screenState ->
            requireBinding.swipeRefreshLayout.isRefreshing = screenState is ScreenState.Loading
        }

        viewEffectLiveData.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is ViewEffect.FetchContentsDetailCompleted -> {
                    adapter.updateFetchedSubItems(viewEffect.scheduleId, viewEffect.detail)
                }
                is ViewEffect.FetchContentsFailed -> {
                    Logger.logError(
                        TAG,
                        "GetAyaCoachingTodoThisTodoItemsFailureEvent",
                        viewEffect.throwable
                    )
                    requireContext().showToast()
                }
                is ViewEffect.FetchContentsDetailFailed -> {
                    adapter.showScheduledTopicError(viewEffect.scheduleId)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the parent fragment does not implement the listener, so this fragment
        // must be hosted by such a parent.
        onCoachingTodoTabInteractionListener = parentFragment as OnCoachingTodoTabInteractionListener
        // Injection must happen before viewModel is first read, because the lazy viewModels
        // delegate reads the lateinit factory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    companion object {
        private val TAG = CoachingTodoThisWeekFragment::class.java.simpleName

        fun newInstance(): CoachingTodoThisWeekFragment = CoachingTodoThisWeekFragment()
    }
}
