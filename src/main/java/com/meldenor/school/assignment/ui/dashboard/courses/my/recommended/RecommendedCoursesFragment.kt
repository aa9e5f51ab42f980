/*
 * Shows recommended courses in a vertical RecyclerView. When the arguments hold more than one tab
 * type, a segmented tab header sits above the list. onCreate reads the tab types from the
 * arguments, onViewCreated restores the selected index and picks an adapter. It then starts
 * observing the view model's course list and errors, and asks it to load the selected tab. In
 * multi-tab mode the adapter inserts a placeholder item at position 0 and draws it as the header;
 * choosing a tab updates selectedTabIndex, which getScreenNames reads. Course taps open the detail
 * screen, and bookmark taps toggle through the view model and log analytics events.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my.recommended

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import androidx.recyclerview.widget.SimpleItemAnimator
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentRecommendedCoursesBinding
import com.meldenor.school.assignment.databinding.ListitemRecommndedCourseBinding
import com.meldenor.school.assignment.databinding.ListitemRecommndedCourseHeaderBinding
import com.meldenor.school.assignment.firebase.analytics.Event as FirebaseEvent
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.Dummy
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TextbookNotSelectedError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.recyclers.BoundViewHolder
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.ui.views.SegmentControlTab
import com.meldenor.school.assignment.ui.views.SegmentControlView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Implements CourseView.InteractionListener so both adapters can pass this fragment to every
 * course view holder as its click target.
 */
class RecommendedCoursesFragment : BaseFragment(), CourseView.InteractionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    private var _binding: FragmentRecommendedCoursesBinding? = null
    private val binding get() = _binding!!

    /**
     * Created lazily on first access in onViewCreated, which runs after onAttach has injected
     * viewModelFactory.
     */
    private val viewModel: RecommendedCoursesViewModel by viewModels { viewModelFactory }
    /**
     * Assigned in onViewCreated before the LiveData observers are registered, so
     * onCourseListChanged never sees it uninitialised.
     */
    private lateinit var courseAdapter: ListAdapter<CourseView.Data, *>

    /**
     * The order of this list sets the tab positions, so selectedTabIndex and the header's tab
     * positions both index into it.
     */
    private var tabTypes: List<RecommendedTabType> = emptyList()
    /**
     * Survives recreation through onSaveInstanceState; the header's onTabSelected changes it.
     */
    private var selectedTabIndex: Int = 0
    /**
     * Falls back to STARTER_COURSES when the index is out of range, e.g. index 2 with only two tab
     * types, or an empty list.
     */
    private val selectedTabType: RecommendedTabType
        get() = tabTypes.getOrNull(selectedTabIndex)
            ?: RecommendedTabType.STARTER_COURSES

    override fun isScreenTrackingEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the argument is missing (the !!) or if any string is not an enum constant name
        // (valueOf). newInstance writes exactly these names.
        tabTypes = arguments?.getStringArray(ARGUMENT_KEY_RECOMMENDED_TAB_TYPES)!!.map(RecommendedTabType::valueOf)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, before onCreate and onViewCreated use the injected fields.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentRecommendedCoursesBinding.inflate(inflater, container, false).run {
        // Lets LiveData-bound expressions in the layout follow the view lifecycle, not the
        // fragment's.
        lifecycleOwner = viewLifecycleOwner
        _binding = this
        binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only a recreated fragment has saved state; on first creation the index stays 0.
        savedInstanceState?.let {
            selectedTabIndex = it.getInt(SELECTED_TAB_INDEX_KEY)
        }

        // One tab gets the header-less adapter. Any other count, including zero, takes the
        // multi-tab branch, whose init throws for one or fewer tabs.
        courseAdapter = if (tabTypes.size == 1) {
            RecommendedCourseAdapter()
        } else {
            MultiTabRecommendedCourseAdapter(tabTypes)
        }

        // Change animations are turned off so rebinding a changed course, such as a bookmark
        // toggle, does not animate the row.
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = courseAdapter
            (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        }

        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView clears the
        // binding they write to.
        viewModel.courseList.observe(viewLifecycleOwner, this::onCourseListChanged)
        // Only these two error types get a reaction; any other error is ignored here.
        viewModel.error.observe(viewLifecycleOwner, { error ->
            when (error) {
                is TextbookNotSelectedError -> {
                    updateEmptyView(shouldShowEmptyView = true, textbookNotSelected = true)
                }
                is NetworkError -> {
                    ViewHelper.showToastRes(requireContext(), error.errorMsgResourceId)
                }
            }
        })
        // Runs after the observers are attached, and after a recreation it loads the restored tab
        // rather than the first one.
        viewModel.loadCoursesFor(selectedTabType)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onCourseClicked(data: CourseView.Data) {
        data?.let {
            CourseDetailActivity.launchFromFragment(
                fragment = this,
                bundle = CourseDetailActivity.createStartCourseArgs(it.courseId, 0)
            )
        }
    }

    override fun onBookmarkClicked(data: CourseView.Data) {
        data?.let {
            // isBookmarked is read from the same data object handed to toggleBookmark: true maps
            // to DELETE and false to ADD. screenName comes from the current tab.
            viewModel.toggleBookmark(it)
            Analytics.trackEvent(
                Event.AddMyCourse(
                    courseId = CourseId(it.courseId),
                    type = if (it.isBookmarked) Event.AddMyCourse.Type.DELETE else Event.AddMyCourse.Type.ADD,
                    screenName = screenNames.name
                )
            )
            // Logs the same ADD or DELETE decision to the Firebase logger.
            Logger.getInstance()
                    .log(FirebaseEvent.newBuilder()
                            .setType(FirebaseEvent.Type.ADD_MY_COURSE)
                            .setCourseId(it.courseId)
                            .setMyCourseType(if (it.isBookmarked) FirebaseEvent.MyCourseType.DELETE else FirebaseEvent.MyCourseType.ADD)
                    )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(SELECTED_TAB_INDEX_KEY, selectedTabIndex)

        super.onSaveInstanceState(outState)
    }

    override fun getScreenNames(): ScreenNames {
        // The when is an expression over the enum, so it must cover every RecommendedTabType; a
        // new constant needs a branch here.
        return when (selectedTabType) {
            RecommendedTabType.STARTER_COURSES -> ScreenNames.RECOMMENDED_STARTER_COURSES
            RecommendedTabType.JUNIOR_HIGH_EXAM_COURSES -> ScreenNames.RECOMMENDED_JUNIOR_HIGH_EXAM_COURSES
            RecommendedTabType.HIGH_SCHOOL_ENTRANCE_EXAM_COURSES -> ScreenNames.RECOMMENDED_HIGH_SCHOOL_ENTRANCE_EXAM_COURSES
            RecommendedTabType.UNDERSTANDING_CHECK_EXAM_COURSES -> ScreenNames.RECOMMENDED_COMPREHENSION_CHECK_COURSES
        }
    }

    private fun onCourseListChanged(list: List<CourseView.Data>?) {
        // Null or empty shows the empty view. A null list returns before submitList, so the
        // adapter keeps its previous items. An empty list is submitted; the multi-tab adapter
        // turns it into [placeholder], so the header stays visible above the empty view.
        val isEmpty = list.isNullOrEmpty()
        updateEmptyView(shouldShowEmptyView = isEmpty)
        courseAdapter.submitList(list ?: return)
    }

    private fun updateEmptyView(
        shouldShowEmptyView: Boolean,
        textbookNotSelected: Boolean = false,
    ) {
        with(binding) {
            // textbookNotSelected only matters when the empty view is shown. The message content
            // is set before visibility is applied.
            if (shouldShowEmptyView) {
                if (textbookNotSelected) {
                    emptyMessageView.showTextbookNotSelected(this@RecommendedCoursesFragment::openTextbookSelection)
                } else {
                    emptyMessageView.showEmptyState()
                }
            }
            emptyMessageView.visibility = if (shouldShowEmptyView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Opens the junior high textbook selection page in a web view, using the hosting activity as
     * the navigation context.
     */
    private fun openTextbookSelection(view: View) {
        uriNavigator.navigate(
            context = requireActivity(),
            destination = UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.JuniorHighSchoolTextbookSelection)
        )
    }

    /**
     * Both adapters share one diff callback, so list updates are computed the same way with or
     * without tabs.
     */
    abstract class BaseAdapter<VH : ViewHolder> :
        ListAdapter<CourseView.Data, VH>(COURSE_DATA_DIFF_CALLBACK)

    /**
     * Used for a single tab: every position is a course, so no header item is inserted.
     */
    inner class RecommendedCourseAdapter : BaseAdapter<CourseViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseViewHolder {
            return CourseViewHolder(
                ListitemRecommndedCourseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }

        override fun onBindViewHolder(holder: CourseViewHolder, position: Int) {
            holder.bind(getItem(position))
            holder.setListener(this@RecommendedCoursesFragment)
        }
    }

    inner class MultiTabRecommendedCourseAdapter(private val tabTypes: List<RecommendedTabType>) :
        BaseAdapter<ViewHolder>() {
        init {
            // Guards the placeholder-header scheme; a single tab should use
            // RecommendedCourseAdapter.
            if (tabTypes.size <= 1) error("Do not use MultiTabAdapter for single tab, because it is MULTI-TAB-Adapter")
        }

        /**
         * The layout resource id doubles as the view type, so onCreateViewHolder can map it
         * straight to a binding. Position 0 is always the header.
         */
        @LayoutRes
        override fun getItemViewType(position: Int) =
            if (position == 0) R.layout.listitem_recommnded_course_header else R.layout.listitem_recommnded_course

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return when (viewType) {
                R.layout.listitem_recommnded_course_header ->
                    HeaderViewHolder(
                        ListitemRecommndedCourseHeaderBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                R.layout.listitem_recommnded_course ->
                    CourseViewHolder(
                        ListitemRecommndedCourseBinding.inflate(
                            LayoutInflater.from(parent.context), parent, false
                        )
                    )
                else -> throw ErrorUtil.UnknownViewTypeException()
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            when (getItemViewType(position)) {
                // Position 0 holds the placeholder, so course rows read getItem(position) with an
                // offset of one: position 1 is the first course. The header gets the fragment's
                // current index on every bind.
                R.layout.listitem_recommnded_course_header -> (holder as HeaderViewHolder).bind(tabTypes, selectedTabIndex)
                R.layout.listitem_recommnded_course -> (holder as CourseViewHolder).apply {
                    bind(getItem(position))
                    setListener(this@RecommendedCoursesFragment)
                }
                else -> throw ErrorUtil.UnknownViewTypeException()
            }
        }

        /**
         * Removes the header's scroll listener when the holder is recycled; bind adds it again, so
         * listeners do not pile up across rebinds.
         */
        override fun onViewRecycled(holder: ViewHolder) {
            super.onViewRecycled(holder)
            (holder as? HeaderViewHolder)?.unbind()
        }

        // The first item is a placeholder that is rendered as the tab header
        override fun submitList(list: MutableList<CourseView.Data>?) {
            // Null or empty input becomes [placeholder]; otherwise the placeholder is inserted at
            // index 0 of the caller's own list. For example, [A, B] becomes [placeholder, A, B].
            val actual = if (list.isNullOrEmpty()) {
                mutableListOf(Dummy.emptyCourse)
            } else {
                list
            }
            // Compared with equals, so a list that already starts with the placeholder, such as
            // one resubmitted after an earlier insert, does not get a second header.
            if (actual[0] != Dummy.emptyCourse) {
                actual.add(0, Dummy.emptyCourse)
            }
            super.submitList(actual)
        }
    }

    /**
     * Inner so it can reach the fragment's view model, selectedTabIndex and screenNames.
     */
    inner class HeaderViewHolder(val binding: ListitemRecommndedCourseHeaderBinding) :
        ViewHolder(binding.root),
        SegmentControlView.OnTabSelectedListener {

        fun bind(tabTypes: List<RecommendedTabType>, selectedTabPosition: Int) {
            // Registered on each bind and removed in unbind, which onViewRecycled calls.
            binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(scrollListener)
            with(binding.segmentControl) {
                // Clearing first keeps repeated binds from adding duplicate tabs.
                removeAllViews()

                tabTypes.forEach {
                    addTab(SegmentControlTab.create(context, it.getTitleResId()))
                }
                setOnTabSelectedListener(this@HeaderViewHolder)

                (getChildAt(selectedTabPosition) as SegmentControlTab).select()
            }
            binding.executePendingBindings()
        }

        fun unbind() {
            binding.scrollView.viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
        }

        /**
         * The index is updated before logScreen, because screenNames is derived from
         * selectedTabType and should name the newly chosen tab.
         */
        override fun onTabSelected(position: Int) {
            val tabType = tabTypes[position]
            viewModel.loadCoursesFor(tabType)
            selectedTabIndex = position
            // trigger FA screen event when switch tab
            Logger.getInstance().logScreen(screenNames)
        }

        // Shows the scroll indicators on the sides where more tabs are hidden
        private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
            // Example: scrollView is 300 wide and segmentControl 500. At scrollX 0 only
            // bottomGroup shows, at scrollX 200 (500 − 300) only leftGroup shows, and at 100 both
            // show. If the tabs fit, both are hidden.
            with(binding) {
                if (scrollView.width >= segmentControl.width) {
                    leftGroup.visibility = View.GONE
                    bottomGroup.visibility = View.GONE
                } else if (scrollView.scrollX == 0) {
                    leftGroup.visibility = View.GONE
                    bottomGroup.visibility = View.VISIBLE
                } else if (scrollView.scrollX == (segmentControl.width - scrollView.width)) {
                    leftGroup.visibility = View.VISIBLE
                    bottomGroup.visibility = View.GONE
                } else {
                    leftGroup.visibility = View.VISIBLE
                    bottomGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Not inner because it uses only its own binding. The listener is set on every bind because
     * holders are reused across positions.
     */
    class CourseViewHolder(binding: ListitemRecommndedCourseBinding) :
        BoundViewHolder<CourseView.Data, ListitemRecommndedCourseBinding>(binding) {

        override fun bind(model: CourseView.Data) {
            binding.setData(model)
            binding.executePendingBindings()
        }

        fun setListener(listener: CourseView.InteractionListener) {
            binding.courseView.setInteractionListener(listener)
        }
    }

    companion object {

        private const val ARGUMENT_KEY_RECOMMENDED_TAB_TYPES = "recommended_tab_types"
        private const val SELECTED_TAB_INDEX_KEY = "selected_recommended_tab_index"

        /**
         * Stores the enum names in order, which onCreate parses back with valueOf to rebuild the
         * same tab order.
         */
        fun newInstance(tabTypes: List<RecommendedTabType>): RecommendedCoursesFragment {
            return RecommendedCoursesFragment().apply {
                arguments = Bundle().apply {
                    putStringArray(ARGUMENT_KEY_RECOMMENDED_TAB_TYPES, tabTypes.map { it.name }.toTypedArray())
                }
            }
        }

        /**
         * Rows count as the same item when courseId matches, so a bookmark change on the same
         * course is a content change and the row is rebound, not removed and reinserted. Contents
         * are compared with equals.
         */
        private val COURSE_DATA_DIFF_CALLBACK = object: DiffUtil.ItemCallback<CourseView.Data>() {

            override fun areItemsTheSame(oldItem: CourseView.Data, newItem: CourseView.Data): Boolean {
                return oldItem.courseId == newItem.courseId
            }

            override fun areContentsTheSame(oldItem: CourseView.Data, newItem: CourseView.Data): Boolean {
                return oldItem == newItem
            }

        }
    }
}
