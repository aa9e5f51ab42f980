/*
 * Builds the coaching to-do screen: a toolbar with a week-range subtitle and a news menu, a tab
 * strip bound to a five-page pager, and a title that opens a subject filter sheet. onAttach
 * injects the factory that the view-model delegates read lazily. onCreateView creates the binding
 * that onViewCreated wires up, and onDestroyView drops it, so callbacks that can arrive late check
 * binding for null first. Page sets both which fragment each tab shows and how far the
 * MotionLayout animates while the user swipes. Three view models feed the title text, the first
 * tab's badge and the unread-news menu state, and child pages call back through onPageSelected and
 * onSeeAllClicked.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentCoachingTodoBinding
import com.meldenor.school.assignment.databinding.TodoThisWeekTabBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getParcelableCompat
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.uimodel.CoachingThisWeekBadgeUiModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class CoachingTodoFragment : BaseFragment(), OnCoachingTodoTabInteractionListener {

    /**
     * Set in onCreateView and cleared in onDestroyView; requireBinding throws if it is read
     * outside that window.
     */
    private var binding: FragmentCoachingTodoBinding? = null
    private val requireBinding: FragmentCoachingTodoBinding get() = binding!!

    /**
     * Injected in onAttach. The view-model delegates below read it on first access, so no view
     * model may be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity, unlike the two view models below, which are scoped to this fragment
     * instance.
     */
    private val sharedNewsViewModel: SharedNewsViewModel by activityViewModels {
        viewModelFactory
    }

    private val sharedCoachingTodoFilterViewModel: SharedCoachingTodoFilterViewModel by viewModels {
        viewModelFactory
    }
    private val sharedCoachingTodoThisWeekCountViewModel: SharedCoachingTodoThisWeekCountViewModel by viewModels {
        viewModelFactory
    }

    /*
     Binding of the custom view shown in the first tab.
     */
    private lateinit var thisWeekTabBinding: TodoThisWeekTabBinding

    /**
     * Holds the unread flag from the last loaded news state; onPrepareMenu reads it to pick which
     * of the two news items to show.
     */
    private var showNewsMenu = false

    @Parcelize
    data class InputParams(val courseId: String, val topicId: String) : Parcelable

    /**
     * Replaces thisWeekTabBinding on each call, and the count observer and tab listener then
     * update whichever instance was created last; position is the tab selected at creation time.
     */
    private fun createThisWeekTabView(count: Int, position: Int): View {
        thisWeekTabBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.todo_this_week_tab, null, false)
        thisWeekTabBinding.model = CoachingThisWeekBadgeUiModel(position, count)
        return thisWeekTabBinding.root
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so its items are shown only while the
     * view is resumed, and it is removed when the view is destroyed.
     */
    private fun setMenu() {
        val toolbar = requireBinding.toolbar
        setToolbar(toolbar)
        toolbar.subtitle = DateUtil.formatWeekRange(requireContext())
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.coaching_todo, menu)
            }

            // Exactly one of the two news items is visible. The unread item uses a FrameLayout
            // action view, and clicks on an action view do not reach onMenuItemSelected on their
            // own, so a listener routes them there.
            override fun onPrepareMenu(menu: Menu) {
                Util.setMenuItemVisible(menu, R.id.menu_news, !showNewsMenu)
                Util.setMenuItemVisible(menu, R.id.menu_news_unread, showNewsMenu)
                val item = menu.findItem(R.id.menu_news_unread)
                (item.actionView as FrameLayout).setOnClickListener { onMenuItemSelected(item) }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_gantt_chart -> {
                        navigateToGanttChart()
                        true
                    }

                    R.id.menu_news_unread, R.id.menu_news -> {
                        startActivity(NewsActivity.createIntent(requireContext()))
                        true
                    }

                    else -> false
                }
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun navigateToGanttChart() {
        val context = context ?: throw AssertionError("context is null this never happen")
        // The network check runs before the dialog is created: when offline, the user gets a toast
        // and nothing opens.
        if (!NetworkHelper.isNetworkAvailable(context)) {
            Toast.makeText(context, R.string.error_no_network, Toast.LENGTH_LONG)
                .show()
            return
        }
        // The suspending wait runs in the view's lifecycle scope, so it is cancelled with the
        // view; the awaited result is not used.
        viewLifecycleOwner.lifecycleScope.launch {
            val dialog = GanttChartModalDialogFragment.newInstance()
            dialog.showAndAwaitResult(parentFragmentManager, "gantt_chart")
        }
    }

    private fun observeViewModel() {
        // distinctUntilChanged skips re-rendering for an equal filter list. For example, an empty
        // list shows the all-subjects string with the filter-off icon, and subjects A and B show
        // "A、B" with the filter-on icon.
        sharedCoachingTodoFilterViewModel.filters.distinctUntilChanged()
            .observe(viewLifecycleOwner) { filters ->
                val (title, drawable) = when {
                    filters.isEmpty() -> requireContext().resources.getString(R.string.coaching_todo_filter_all_subjects) to R.drawable.ic_filter_off
                    else -> filters.joinToString("、") { it.subjectName } to R.drawable.ic_filter_on
                }
                requireBinding.titleText.apply {
                    text = title
                    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
                }
            }

        // Rebuilds the badge model with the currently selected tab. This runs only after
        // onViewCreated has created thisWeekTabBinding, because onViewCreated returns before
        // calling observeViewModel when there is no first tab.
        sharedCoachingTodoThisWeekCountViewModel.getCount().distinctUntilChanged()
            .observe(viewLifecycleOwner) { count ->
                val position = requireBinding.tabs.selectedTabPosition
                thisWeekTabBinding.model = CoachingThisWeekBadgeUiModel(position, count)
            }

        // Only Contents states update the flag, so loading or other states keep the previous menu;
        // invalidateOptionsMenu makes onPrepareMenu run again with the new value.
        sharedNewsViewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (state.screenState is SharedNewsViewModel.ScreenState.Contents) {
                showNewsMenu = state.hasUnreadNews
                activity?.invalidateOptionsMenu()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any view-model delegate is first read, which happens later, in
        // onViewCreated.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCoachingTodoBinding.inflate(inflater, container, false)
        // Lets the layout's binding expressions observe LiveData for as long as the view lives,
        // not the fragment.
        requireBinding.lifecycleOwner = viewLifecycleOwner
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloads news on every resume, so the unread icon is re-checked each time this screen
        // comes back to the front.
        sharedNewsViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setMenu()

        requireBinding.tabs.setScrollPosition(requireBinding.pager.currentItem, 0f, true)

        with(requireBinding.pager) {
            adapter = PagerAdapter(childFragmentManager, requireContext())

            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // Maps swipe position and offset to MotionLayout progress. Dragging from
                    // THIS_WEEK halfway gives position 0, offset 0.5 and progress 0.5. Between
                    // NOT_YET_STARTED and COMPLETED the progress stays 1, and moving from EXPIRED
                    // with offset 0.25 gives 0.75.
                    val progress = Page.entries[position].getScrollProgress(positionOffset)
                    requireBinding.motionLayout.progress = progress
                }

                override fun onPageSelected(position: Int) = Unit
                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }

        requireBinding.tabs.run {
            setupWithViewPager(requireBinding.pager)

            // Reads the count once to build the initial badge; the observer attached later in
            // observeViewModel keeps it updated.
            val count = sharedCoachingTodoThisWeekCountViewModel.getCount().requireValue()
            // When there is no first tab, the rest of onViewCreated is skipped, including the
            // filter click, argument handling and observers.
            getTabAt(0)?.let { tab ->
                tab.customView = createThisWeekTabView(count, selectedTabPosition)
            } ?: return

            @Suppress("DEPRECATION")
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Changes the existing model's selected position in place instead of replacing
                    // the model; only the first tab's custom view holds this model.
                    thisWeekTabBinding.model?.run { selectedTabPosition = tab.position }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) = Unit
                override fun onTabReselected(tab: TabLayout.Tab) = Unit
            })
        }

        requireBinding.titleText.setOnClickListener {
            CoachingTodoSubjectFilterBottomSheetFragment.show(childFragmentManager)
        }

        // Opens course detail once for the passed course and topic. The key is then removed, so
        // the same arguments do not open it again when the view is recreated.
        val bundle = arguments
        if (bundle != null) {
            (bundle.getParcelableCompat(ARGUMENTS, InputParams::class.java) as InputParams?)
                ?.let { params ->
                    CourseDetailActivity.launchFromFragment(
                        this,
                        CourseDetailActivity.createTopicArgs(
                            params.courseId,
                            params.topicId,
                        ),
                    )
                }
            bundle.remove(ARGUMENTS)
        }

        observeViewModel()
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.EMPTY
    }

    /**
     * Page.entries sets the page count and order; the titles are resolved once, when the adapter
     * is built.
     */
    private class PagerAdapter(
        private val fragmentManager: FragmentManager,
        context: Context,
    ) : FragmentPagerAdapter(fragmentManager) {

        private val titles = ArrayList<String>()

        /**
         * Returns every fragment the child manager holds, not only pager pages, which is why
         * onSeeAllClicked filters by type.
         */
        val fragments: List<Fragment>
            get() = fragmentManager.fragments

        init {
            Page.entries.mapTo(titles) { page ->
                context.getString(page.titleResId)
            }
        }

        override fun getCount(): Int {
            return titles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter reuses a fragment already registered under the page's tag and
            // calls this only when there is none.
            return Page.entries[position].createFragment()
        }
    }

    /**
     * Declaration order is tab order: the adapter, the scroll listener and onPageSelected all turn
     * positions into pages, and pages into positions, through entries and ordinal.
     */
    enum class Page(
        @StringRes val titleResId: Int,
    ) {
        THIS_WEEK(R.string.coaching_todo_this_week),
        NOT_YET_STARTED(R.string.coaching_todo_not_yet_started),
        COMPLETED(R.string.coaching_todo_completed),
        EXPIRED(R.string.coaching_todo_expired),
        GUIDANCE(R.string.coaching_todo_guidance),
        ;

        fun createFragment(): Fragment {
            return when (this) {
                THIS_WEEK -> CoachingTodoThisWeekFragment.newInstance()
                NOT_YET_STARTED -> CoachingTodoNotYetStartedFragment.newInstance()
                COMPLETED -> CoachingTodoCompletedFragment.newInstance()
                EXPIRED -> CoachingTodoExpiredFragment.newInstance()
                GUIDANCE -> CoachingTodoGuidanceFragment.newInstance()
            }
        }

        /**
         * Calculate scroll progress of the MotionLayout for the given [offset].
         *
         * @param offset a position offset between `0` and `1`
         */
        fun getScrollProgress(offset: Float): Float {
            return when (this) {
                THIS_WEEK -> offset
                NOT_YET_STARTED -> 1f
                COMPLETED -> 1f
                EXPIRED -> 1f - offset
                GUIDANCE -> 0f
            }
        }
    }

    /**
     * From THIS_WEEK this moves to NOT_YET_STARTED, and from every other page it moves back to
     * THIS_WEEK. The null check drops calls from children that arrive after onDestroyView.
     */
    override fun onPageSelected(selectedFrom: Page) {
        if (binding == null) return

        val nextPosition = when (selectedFrom) {
            Page.THIS_WEEK -> Page.NOT_YET_STARTED
            Page.COMPLETED -> Page.THIS_WEEK
            Page.EXPIRED -> Page.THIS_WEEK
            Page.GUIDANCE -> Page.THIS_WEEK
            Page.NOT_YET_STARTED -> Page.THIS_WEEK
        }

        requireBinding.tabs.getTabAt(nextPosition.ordinal)?.select()
    }

    override fun onSeeAllClicked() {
        if (binding == null) return

        // The cast holds because onViewCreated always installs a PagerAdapter before any child
        // page exists to call this.
        val adapter = requireBinding.pager.adapter as PagerAdapter
        adapter.fragments
            .filterIsInstance<CoachingItemRefreshable>()
            .forEach { it.refresh() }
    }

    companion object {
        private const val ARGUMENTS = "arguments"

        /**
         * A null param leaves arguments unset, so onViewCreated opens no course detail.
         */
        fun newInstance(param: InputParams?): CoachingTodoFragment {
            return CoachingTodoFragment().apply {
                if (param != null) {
                    val bundle = Bundle()
                    bundle.putParcelable(ARGUMENTS, param)
                    arguments = bundle
                }
            }
        }
    }
}
