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
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class CoachingTodoCompletedFragment : BaseFragment(), CoachingItemRefreshable {

    companion object {
        private val TAG = CoachingTodoCompletedFragment::class.java.simpleName
        fun newInstance(): CoachingTodoCompletedFragment =
            CoachingTodoCompletedFragment()
    }

    private var binding: FragmentCoachingTodoCommonBinding? = null
    /**
     * The !! throws while binding is null, so this may be used only between onCreateView and
     * onDestroyView.
     */
    private val requireBinding get() = binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: CoachingTodoCompletedViewModel by viewModels { viewModelFactory }
    /**
     * Owned by the parent fragment, so every child fragment that asks the same parent for this
     * type gets one shared filter holder.
     */
    private val sharedViewModel: SharedCoachingTodoFilterViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { viewModelFactory },
    )

    private lateinit var onCoachingTodoTabInteractionListener: OnCoachingTodoTabInteractionListener

    /**
     * Only a change to checked fetches the detail for that schedule. Unchecking does nothing here.
     */
    private val onMainItemClickListener: (CoachingTodo.Assignment.MainContents, Boolean) -> Unit =
        { coachingTodo, checked ->
            if (checked) {
                viewModel.requestTodoDetail(coachingTodo.scheduleId)
            }
        }

    /**
     * After a lesson opened from a scheduled topic ends, successfully or not, the parent's see-all
     * handler runs.
     */
    private val execBlock: () -> Unit = {
        onCoachingTodoTabInteractionListener.onSeeAllClicked()
    }

    private val onSubItemClickListener: (ClickableSubItem) -> Unit =
        { subItem ->
            when (subItem) {
                is CoachingTodo.Assignment.SubContents.ScheduledTopic ->
                    startForResult(
                        LessonActivityLauncher.createScheduleIntent(
                            context = requireContext(),
                            topicId = subItem.id,
                            scheduleId = subItem.scheduleId
                        )
                    ) {
                        execBlock()
                    }
                        .onFailed {
                            execBlock()
                        }
                is CoachingTodo.Assignment.SubContents.Announce ->
                    if (subItem.courseId != null) {
                        CoachingTodoCourseOverviewFragment.show(
                            activity = requireActivity(),
                            courseId = requireNotNull(subItem.courseId),
                            courseName = subItem.courseName,
                            courseDescription = subItem.courseDescription
                        )
                    } else {
                        requireContext().showToast()
                        Timber.w("CourseId is null.")
                    }
                is CoachingTodo.Assignment.SubContents.CloseButton ->
                    adapter.collapseGroup(subItem.scheduleId)
            }
        }

    /**
     * The adapter is created with the fragment, not the view, so it outlives view recreation and
     * gets the new view lifecycle in onViewCreated.
     */
    private val adapter = CoachingTodoListAdapter(onMainItemClickListener, onSubItemClickListener)

    private fun setupViews() {
        requireBinding.apply {
            swipeRefreshLayout.setOnRefreshListener {
                // Pull-to-refresh passes true as the second argument, while refresh() relies on
                // the view model's default.
                refreshContents()
            }
            swipeRefreshLayout.setColorSchemeColors(requireContext().getColor(R.color.y))
            recyclerView.itemAnimator?.changeDuration = 240L

            recyclerView.apply {
                addItemDecoration(createItemDecoration(requireContext()))
                layoutManager = FitToTopScrollLinearLayoutManager(context)
                adapter = this@CoachingTodoCompletedFragment.adapter
            }

            // Tapping the guidance action asks the parent to select the COMPLETED page.
            blankMessageView.showActionState {
                showCompletedTab(it)
            }
        }
    }

    private fun refreshContents() {
        viewModel.requestTodoItems(sharedViewModel.filters.requireValue(), true)
    }

    private fun showCompletedTab(@Suppress("UNUSED_PARAMETER") view: View) {
        onCoachingTodoTabInteractionListener.onPageSelected(CoachingTodoFragment.Page.COMPLETED)
    }

    private fun observeViewModels() {
        // distinctUntilChanged skips rendering when an equal state is emitted again.
        viewModel.viewState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            requireBinding.apply {
                // Null assignments hide the whole content layout and skip the block below, so the
                // inner views keep their previous visibility.
                constraintLayout.visibility = state.assignments?.let { View.VISIBLE } ?: View.GONE

                state.assignments?.let { items ->
                    // Filterが一つも設定されていなければ、Guidanceを表示する
                    val isNoFilter = sharedViewModel.filters.requireValue().isEmpty()

                    recyclerView.visibility = if (items.isNotEmpty()) View.VISIBLE else View.GONE

                    // For example, an empty list with no filters shows the guidance and hides the
                    // filter-empty view, and with one filter set it is the reverse. The adapter is
                    // not updated here, so the old groups stay in the hidden list.
                    if (items.isEmpty()) {
                        // 表示アイテムがなければ、Filterの状態に応じて表示を切り替える
                        blankMessageView.visibility = if (isNoFilter) View.VISIBLE else View.GONE
                        filterEmptyViewBinding.root.visibility = if (isNoFilter) View.GONE else View.VISIBLE
                    } else {
                        // 表示アイテムがあれば、GuidanceもFilterの空表示も非表示にする
                        blankMessageView.visibility = View.GONE
                        filterEmptyViewBinding.root.visibility = View.GONE
                        adapter.update(adapter.createGroups(items))
                    }
                }
            }
        }

        // The spinner shows only for Loading. Any other state stops it, including the end of a
        // pull-to-refresh.
        viewModel.screenState.distinctUntilChanged().observe(viewLifecycleOwner) { state ->
            requireBinding.swipeRefreshLayout.isRefreshing =
                state is CoachingTodoCompletedViewModel.ScreenState.Loading
        }

        // Effects are not passed through distinctUntilChanged, so repeated equal effects each
        // reach the adapter.
        viewModel.viewEffects.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is CoachingTodoCompletedViewModel.ViewEffect.FetchContentsDetailCompleted ->
                    adapter.updateFetchedSubItems(effect.scheduleId, effect.detail)
                is CoachingTodoCompletedViewModel.ViewEffect.FetchContentsFailed -> {
                    // A list fetch failure is logged under this class's tag and an event name,
                    // then a toast is shown.
                    Logger.logError(
                        TAG,
                        "GetAyaCoachingCompletedTodoItemsFailureEvent",
                        effect.throwable
                    )
                    requireContext().showToast()
                }
                is CoachingTodoCompletedViewModel.ViewEffect.FetchContentsDetailFailed ->
                    adapter.showScheduledTopicError(effect.scheduleId)
            }
        }

        // LiveData delivers its current value to a new observer, so if filters are already set
        // this also requests items when the view is created, alongside refresh().
        sharedViewModel.filters.distinctUntilChanged().observe(viewLifecycleOwner) { filters ->
            viewModel.requestTodoItems(filters!!, true)
        }
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TODO_AYA_COACHING_COMPLETED
    }

    /**
     * Called from onViewCreated and from outside through CoachingItemRefreshable. It reads the
     * current shared filters.
     */
    override fun refresh() {
        viewModel.requestTodoItems(sharedViewModel.filters.requireValue())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCoachingTodoCommonBinding.inflate(inflater, container, false)
        requireBinding.apply {
            // The binding's LiveData observation follows the view lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The cast throws if there is no parent fragment or if the parent does not implement the
        // listener.
        onCoachingTodoTabInteractionListener = parentFragment as OnCoachingTodoTabInteractionListener

        // Injection runs in onAttach because the lazy view model delegates read viewModelFactory
        // when first used.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        adapter.setLifecycleOwner(viewLifecycleOwner)
        // Views and observers are set up before the first request, so its results have somewhere
        // to go.
        observeViewModels()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the destroyed view. requireBinding throws after this until
        // the next onCreateView.
        binding = null
    }
}
