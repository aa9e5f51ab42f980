package com.meldenor.school.assignment.ui.dashboard.todo

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.databinding.FragmentActiveTodoBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showToastIfIoError
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.TopicDownloadState
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.uimodel.AssignmentUiModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ActiveTodoFragment : BaseFragment(),
    TodoListItemAdapter.InteractionListener,
    TopicDownloadHelper.Callback {
    private var _binding: FragmentActiveTodoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Resolved lazily through viewModelFactory, so the first access must come after the injection
     * in onAttach.
     */
    private val todoItemListViewModel by viewModels<TodoItemListViewModel> { viewModelFactory }
    /**
     * Scoped to the activity, so the same instance is shared with any other fragment of that
     * activity.
     */
    private val sharedNewsViewModel by activityViewModels<SharedNewsViewModel> { viewModelFactory }

    private lateinit var todoItemAdapter: TodoListItemAdapter
    /**
     * Rebuilt from the active list on every update; starts empty, which drives hasBlankFooter and
     * the progress overlay in onResume.
     */
    override var items: List<AssignmentUiModel> = ArrayList()
    override var selectedIds: Set<Int> = HashSet()

    /**
     * Only the size of the expired list is kept here, set by the expired-list observer.
     */
    override var expiredCount = 0

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    override fun getScreenNames(): ScreenNames = ScreenNames.TODO

    override fun onOpenTopic(topicId: String, scheduleId: String, todoItemInfo: TodoItemInfo) {
        val intent = LessonActivityLauncher.createScheduleIntent(
            requireActivity(),
            topicId,
            scheduleId,
            todoItemInfo.isQuizAndReview
        )
        requireActivity().startActivity(intent)
    }

    override fun onStartQuiz(topicId: String, scheduleId: String, todoItem: TodoItem) {
        val intent = LessonActivityLauncher.createScheduleIntent(
            requireActivity(),
            topicId,
            scheduleId,
            todoItem.quizAndReview
        )
        startActivity(intent)
    }

    override fun expandItem(todoItemInfo: TodoItemInfo, scrollToPosition: Boolean, position: Int) {
        // Observed with the fragment as owner rather than viewLifecycleOwner; each emission goes
        // to collapseUpdatedItem, which touches binding.
        todoItemListViewModel.requestUsages(todoItemInfo)
            .observe(this, todoItemChangedObserver)
        if (scrollToPosition) {
            binding.recyclerView.scrollToPosition(position)
        }
    }

    override fun onOpenQuizResult(
        topicId: String,
        scheduleId: String,
        isResultVisible: Boolean,
        usageStatus: Usage.Status,
        isQuizAndReview: Boolean
    ) {
        // A submitted quiz whose result is hidden does nothing; any other status, or a visible
        // result, opens the results screen.
        if (usageStatus == Usage.Status.SUBMITTED && !isResultVisible) return
        startActivity(
            LessonActivityLauncher.createResultsIntent(
                requireActivity(),
                topicId,
                scheduleId,
                isQuizAndReview
            )
        )
    }

    override fun onStateChanged(topicState: TopicDownloadState) {
        // The state carries no list position, so the whole list is redrawn.
        todoItemAdapter.notifyDataSetChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any injected field or view model delegate is used.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentActiveTodoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        todoItemAdapter = TodoListItemAdapter(
            TodoType.ACTIVE,
            activeUserHolder.getActiveUser().aya?.grade,
            this
        )
        binding.recyclerView.apply {
            layoutManager = FitToTopScrollLinearLayoutManager(context)
            adapter = todoItemAdapter
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            addItemDecoration(
                SpaceItemDecoration(requireContext(), R.dimen.todo_item_space).apply {
                    setApplier(object : SpaceItemDecoration.Applier() {
                        override fun apply(rect: Rect, space: Int, position: Int) {
                            // the last item also gets spacing at the bottom
                            if (position == todoItemAdapter.itemCount - 1) {
                                rect.set(space, space, space, space)
                            } else {
                                rect.set(space, space / 2, space, 0)
                            }
                        }
                    })
                }
            )
        }
        binding.swipeRefreshLayout.run {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_indicator))
            setOnRefreshListener { onRefreshRequested() }
        }
        return binding.root
    }

    private fun onRefreshRequested() {
        reloadAllTodos()
    }

    override fun getActiveFooterClickListener(): View.OnClickListener {
        return onDashboardClickListener
    }

    override fun hasBlankFooter(): Boolean {
        return items.isEmpty()
    }

    private fun reloadAllTodos() {
        // The expired list is fetched alongside the active one so expiredCount stays current for
        // the adapter.
        todoItemListViewModel.fetchTodoItems(TodoType.EXPIRED)
        todoItemListViewModel.fetchTodoItems(TodoType.ACTIVE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        todoItemListViewModel.observeUserChange()
        todoItemListViewModel.loadingData.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == null) return@observe
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
        observeTodoItems()
        observeErrors()
    }

    override fun onResume() {
        super.onResume()
        // The overlay is shown only while nothing is listed yet; updateTodoItems or an error hides
        // it.
        if (items.isEmpty()) {
            showProgress()
        }
        sharedNewsViewModel.refresh()
        reloadAllTodos()
    }

    override fun getSubmittedFooterClickListener(): View.OnClickListener {
        return onBackClickListener
    }

    private fun observeTodoItems() {
        todoItemListViewModel.activeTodoItemInfoListData.observe(viewLifecycleOwner) { todoItemInfoList ->
            todoItemInfoList?.let {
                updateTodoItems(it)
            }
        }
        todoItemListViewModel.expiredTodoItemInfoListData.observe(viewLifecycleOwner) { todoItemInfoList ->
            todoItemInfoList?.let {
                // The adapter reads this count, so the list is redrawn without changing items.
                expiredCount = it.size
                todoItemAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun observeErrors() {
        todoItemListViewModel.errorData.observe(viewLifecycleOwner) {
            it?.let {
                // Every error is logged, and the list is redrawn so the progress overlay does not
                // stay up after a failed load.
                requireContext().showToastIfIoError(it)
                Crashlytics.logException(it)
                refreshItems()
            }
        }
    }

    private fun updateTodoItems(todoItemInfoList: List<TodoItemInfo>) {
        items = todoItemInfoList.toUiModels()
        // requireActivity throws once the fragment is detached, hence the isAdded check.
        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }
        hideProgress()
        todoItemAdapter.notifyDataSetChanged()
    }

    /**
     * Each model receives its index in the incoming list as its position.
     */
    private fun List<TodoItemInfo>.toUiModels() = mapIndexed { index, model -> AssignmentUiModel(model, index, requireContext()) }

    private val todoItemChangedObserver = Observer<TodoItemInfo?> { todoItemInfo ->
        collapseUpdatedItem(todoItemInfo)
    }

    private fun collapseUpdatedItem(updatedItem: TodoItemInfo?) {
        updatedItem?.let { updatedItemInfo ->
            val todoItems = todoItemListViewModel.getTodoItemInfoList(TodoType.ACTIVE)
            val index = todoItems.indexOfFirst { updatedItemInfo.todoItem.id == it.todoItem.id }
            if (index >= 0) {
                val adapterPosition = todoItemAdapter.toAdapterPosition(index)
                val holder = binding.recyclerView.findViewHolderForAdapterPosition(adapterPosition)
                // if the item is the same and it's expanded - refresh
                val itemHolder = (holder as? TodoListItemAdapter.AssignmentGroupViewHolder) ?: return
                // Only rows still expanded are rebound with the new usage data; collapsed rows are
                // left alone.
                if (itemHolder.listItemBinding.expandableLayout.isExpanded) {
                    todoItemAdapter.notifyItemChanged(adapterPosition)
                }
            }
        }
    }

    /**
     * Same redraw as updateTodoItems but keeps the current items, used after an error.
     */
    private fun refreshItems() {
        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }
        hideProgress()
        todoItemAdapter.notifyDataSetChanged()
    }

    private fun showProgress() {
        binding.frameLayout.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.frameLayout.visibility = View.GONE
    }

    private val onDashboardClickListener = View.OnClickListener {
        (requireActivity() as? DashboardActivity)?.selectFirstBottomTab()
    }

    private val onBackClickListener = View.OnClickListener {
        // Closes the hosting activity.
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept by the fragment.
        _binding = null
    }

    companion object {
        fun newInstance(): ActiveTodoFragment {
            // Takes no arguments.
            return ActiveTodoFragment()
        }
    }
}
