/*
 * Shows one kind of to-do list, submitted or expired, in a RecyclerView with pull-to-refresh.
 * Dependencies are injected in onAttach, and the list type is read from the arguments in onCreate.
 * The adapter and the list decorations are built in onCreateView, the view model's LiveData
 * streams are observed in onViewCreated, and a fetch starts on every onResume. Arriving data
 * replaces items, which this fragment exposes through the listener interface it hands to the
 * adapter, and then the whole adapter is refreshed. Adapter callbacks open lessons, quizzes or
 * results, or show a confirmation dialog when submission is closed.
 */
package com.meldenor.school.assignment.ui.dashboard.todo

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.databinding.FragmentTodoItemBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showToastIfIoError
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.TopicDownloadState
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.todo.ClosedTodoConfirmationDialogFragment.Args
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.uimodel.AssignmentUiModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class TodoItemFragment : BaseFragment(),
    TopicDownloadHelper.Callback,
    TodoListItemAdapter.InteractionListener {

    companion object {

        fun newInstance(todoType: TodoType): TodoItemFragment {
            return TodoItemFragment().also {
                val bundle = Bundle()

                bundle.putString("todoType", todoType.toString())
                it.arguments = bundle
            }
        }
    }

    /**
     * Holds a value only between onCreateView and onDestroyView. Reading binding outside that
     * window throws.
     */
    private var _binding: FragmentTodoItemBinding? = null

    private val binding: FragmentTodoItemBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreate from the arguments. onCreateView and the observers read it, so it must be
     * set before the view is created.
     */
    private lateinit var todoType: TodoType

    private lateinit var todoItemAdapter: TodoListItemAdapter

    @Inject
    lateinit var uriNavigator: UriNavigator

    private var pageIndex = 0

    private val viewModel: TodoItemListViewModel by viewModels { viewModelFactory }

    /**
     * Replaced as a whole by applyTodoItems. It starts empty, so the first onResume shows the
     * progress overlay.
     */
    override var items: List<AssignmentUiModel> = ArrayList()

    override var selectedIds: Set<Int> = HashSet()

    override val expiredCount: Int
        get() = pageIndex

    /**
     * Returns true only for a non-expired type with no items. For example, SUBMITTED with an empty
     * list gives true, while EXPIRED never does.
     */
    override fun hasBlankFooter(): Boolean {
        return todoType != TodoType.EXPIRED && items.isEmpty()
    }

    override fun getScreenNames(): ScreenNames {
        return when (todoType) {
            TodoType.SUBMITTED -> ScreenNames.TODO_SUBMITTED
            TodoType.EXPIRED -> ScreenNames.TODO_EXPIRED
            else -> ScreenNames.EMPTY
        }
    }

    override fun getSubmittedFooterClickListener(): View.OnClickListener? {
        return navigationClickListener
    }

    /**
     * Clicking the submitted footer closes the host activity.
     */
    private val navigationClickListener = View.OnClickListener { requireActivity().finish() }

    private val helpClickListener = View.OnClickListener { noOp() }

    override fun getActiveFooterClickListener(): View.OnClickListener? {
        return helpClickListener
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they are dropped at onDestroyView and added
     * again for each new view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.observeUserChange()

        // The loading flag drives the swipe spinner, and null values are ignored.
        viewModel.loadingData.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let {
                binding.swipeRefreshLayout.isRefreshing = it
            }
        }

        observeTodoItems()
        observeErrors()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            todoType = requireNotNull(bundle.getString("todoType")?.let { typeString ->
                TodoType.valueOf(typeString)
            })
        }

        setHasOptionsMenu(false)
    }

    /**
     * A fetch starts on every resume. The overlay is shown only while the list is still empty, so
     * on later visits the old rows stay visible until new data arrives.
     */
    override fun onResume() {
        super.onResume()

        if (items.isEmpty()){
            showProgress()
        }

        loadTodoItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding reference is cleared here.
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTodoItemBinding.inflate(inflater, container, false)

        todoItemAdapter = TodoListItemAdapter(todoType, null, interactionListener = this)

        binding.recyclerView.let { view ->
            view.layoutManager = FitToTopScrollLinearLayoutManager(view.context)
            view.adapter = todoItemAdapter
            (view.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            view.addItemDecoration(SpaceItemDecoration(requireContext(), R.dimen.dimenLowerUId)
                .apply {
                    setApplier(object : SpaceItemDecoration.Applier() {
                        override fun apply(rect: Rect, padding: Int, position: Int) {

                            val todoItemAdapter: TodoListItemAdapter = view.adapter as TodoListItemAdapter

                            // The last row gets full padding on every side, while other rows get
                            // half padding on top and none below. With a padding of 16, rows are 8
                            // apart and the last row has 16 below it.
                            if (position == todoItemAdapter.itemCount-1) {
                                // Last item
                                rect.set(padding,padding,padding,padding)
                            }
                            else {
                                rect.set(padding,padding/2,padding,0)
                            }
                        }
                    })
                })
        }

        binding.swipeRefreshLayout.let { layout ->
            layout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorLowerYId))
            // Pulling down runs the same fetch as onResume.
            layout.setOnRefreshListener { loadTodoItems() }
        }

        return binding.root
    }

    private fun loadTodoItems() {
        viewModel.fetchTodoItems(todoType)
    }

    private fun showProgress() {
        binding.frameLayout.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.frameLayout.visibility = View.GONE
    }

    private fun observeTodoItems() {

        viewModel.expiredTodoItemInfoListData.observe(viewLifecycleOwner) { todoItemInfoList ->
            if (todoItemInfoList != null) {
                when (todoType) {
                    TodoType.EXPIRED -> applyTodoItems(todoItemInfoList)
                    else -> Unit
                }
            }
        }

        viewModel.submittedTodoItemInfoListData.observe(viewLifecycleOwner) { todoItemInfoList ->
            if (todoItemInfoList != null) {
                when (todoType) {
                    TodoType.SUBMITTED -> applyTodoItems(todoItemInfoList)
                    else -> Unit
                }
            }
        }
    }

    /**
     * The isAdded check is needed because requireActivity throws once the fragment is detached.
     * Hiding the progress overlay before notifying covers the first load.
     */
    private fun applyTodoItems(todoItemInfoList: List<TodoItemInfo>) {
        items = todoItemInfoList.toUiModels()

        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }

        hideProgress()
        todoItemAdapter.notifyDataSetChanged()
    }

    /**
     * The list index becomes the model's position. This needs an attached fragment because of
     * requireContext.
     */
    private fun List<TodoItemInfo>.toUiModels() = mapIndexed { index, todoItemInfo ->
        AssignmentUiModel(todoItemInfo, index, requireContext())
    }

    /**
     * On an error, the previous items are kept. The error is passed to showToastIfIoError and
     * logged, and then the overlay is hidden and the rows are redrawn.
     */
    private fun observeErrors() {
        viewModel.errorData.observe(viewLifecycleOwner) { e ->
            e?.let {
                requireContext().showToastIfIoError(it)
                Crashlytics.logException(it)
                refreshAfterError()
            }
        }
    }


    /**
     * The topicState value is not used here; any download change redraws every row.
     */
    override fun onStateChanged(topicState: TopicDownloadState?) {
        todoItemAdapter.notifyDataSetChanged()
    }

    private fun refreshAfterError() {

        if (isAdded) {
            requireActivity().invalidateOptionsMenu()
        }

        hideProgress()
        todoItemAdapter.notifyDataSetChanged()
    }

    /**
     * Results open unless the status is SUBMITTED while results are hidden. For example, SUBMITTED
     * with isResultVisible false does nothing, but any other status opens the results.
     */
    override fun onOpenQuizResult(
        topicId: String,
        scheduleId: String,
        isResultVisible: Boolean,
        usageStatus: Usage.Status,
        isQuizAndReview: Boolean
    ) {
        if (usageStatus != Usage.Status.SUBMITTED || isResultVisible)
            startActivity(
                LessonActivityLauncher.createResultsIntent(
                    requireActivity(), topicId, scheduleId, isQuizAndReview
                )
            )
    }

    /**
     * Each expand asks the view model for usages and routes the answer to itemInfoObserver, with
     * this fragment as the lifecycle owner. Scrolling to the row happens only when the caller asks
     * for it.
     */
    override fun expandItem(
        todoItemInfo: TodoItemInfo,
        scrollToExpandedItemIfNeeded: Boolean,
        viewHolderPosition: Int
    ) {
        viewModel.requestUsages(todoItemInfo)
            .observe(this, itemInfoObserver)

        if (scrollToExpandedItemIfNeeded) {
            binding.recyclerView.scrollToPosition(viewHolderPosition)
        }
    }

    private val itemInfoObserver = Observer<TodoItemInfo?> { todoItemInfo ->
        onItemInfoChanged(todoItemInfo)
    }

    /**
     * Finds the updated item by id in the view model's list for this type and converts its index
     * with toAdapterPosition. It returns early if the id is absent, the row is off-screen, or the
     * holder is not an AssignmentGroupViewHolder.
     */
    private fun onItemInfoChanged(todoItemInfo: TodoItemInfo?) {
        todoItemInfo ?: return

        val todoItemIndex = viewModel.getTodoItemInfoList(todoType)
            .indexOfFirst { it.todoItem.id == todoItemInfo.todoItem.id }

        if (todoItemIndex < 0) return

        val viewHolderPosition =
            todoItemAdapter.toAdapterPosition(todoItemIndex)

        val viewHolder  = binding.recyclerView.findViewHolderForAdapterPosition(
            viewHolderPosition) as? TodoListItemAdapter.AssignmentGroupViewHolder
            ?: return

        // Only rebind the row while it is shown expanded
        if (viewHolder.listItemBinding.expandableLayout.isExpanded) {
            todoItemAdapter.notifyItemChanged(viewHolderPosition)
        }
    }

    /**
     * When submission is closed, a confirmation dialog is shown in the child fragment manager
     * instead of opening the group lesson.
     */
    override fun onOpenTopic(
        topicId: String,
        scheduleId: String,
        todoItemInfo: TodoItemInfo
    ) {
        if (todoItemInfo.isSubmissionClosed) {
            ClosedTodoConfirmationDialogFragment.show(
                childFragmentManager,
                Args.Assignment(topicId, scheduleId, todoItemInfo.studentGroupId)
            )
        } else {
            val intent = LessonActivityLauncher.createGroupIntent(
                requireActivity(), topicId, scheduleId, todoItemInfo.studentGroupId
            )
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Same as onOpenTopic but for quizzes: a closed item shows the dialog with question args, and
     * an open one starts the schedule intent.
     */
    override fun onStartQuiz(topicId: String, scheduleId: String, todoItem: TodoItem) {
        if (todoItem.submissionClosed) {
            ClosedTodoConfirmationDialogFragment.show(
                childFragmentManager,
                Args.Questions(topicId, scheduleId, todoItem.quizAndReview)
            )
        } else {
            startActivity(
                LessonActivityLauncher.createScheduleIntent(
                    requireActivity(), topicId, scheduleId, todoItem.quizAndReview
                )
            )
        }
    }

    /**
     * The submitted entry opens a new to-do screen of type SUBMITTED, both news ids open the news
     * screen, and other ids go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menuSubmittedTodos -> {
                startActivity(TodoItemActivity.createIntent(requireNotNull(context), TodoType.SUBMITTED))
                true
            }
            R.id.menuNewsBadge, R.id.menuNews -> {
                startActivity(NewsActivity.createIntent(requireContext()))
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Injection happens here, before onCreate, so viewModelFactory is set before the viewModels
     * delegate is first read in onViewCreated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }
}
