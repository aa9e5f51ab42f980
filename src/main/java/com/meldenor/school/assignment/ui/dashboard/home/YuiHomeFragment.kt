/*
 * Builds the home screen as one Groupie-backed RecyclerView with a coaching section, an image
 * section and an optional course recommendation section. The coaching and image groups are created
 * once per view, while each emission of the user LiveData builds a fresh adapter, decides which
 * sections it holds and rewires swipe-to-refresh against that adapter. View model LiveData then
 * push conversations, images and courses into the groups. The captured section3Group var is
 * reassigned on each user emission, so course updates and errors reach only the latest
 * recommendation section. The shared news state sets hasContents and invalidates the menu, which
 * switches between the plain and unread news items.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentHomeBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import javax.inject.Inject

class YuiHomeFragment : BaseFragment(), CourseView.InteractionListener {
    companion object {
        fun newInstance() = YuiHomeFragment()
    }

    override fun getScreenNames(): ScreenNames =
        ScreenNames.HOME

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var authenticatedImageDownloader: Picasso

    /**
     * Scoped to this fragment; the factory is injected in onAttach, so the delegate must not be
     * read before that.
     */
    private val viewModel: YuiHomeViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the host activity, so its news state is shared with other screens of the same
     * activity.
     */
    private val sharedNewsViewModel: SharedNewsViewModel by activityViewModels { viewModelFactory }

    /**
     * Starts false, so the plain news item shows until the first Contents state reports unread
     * news.
     */
    private var hasContents = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the lateinit fields; reading viewModelFactory before this line throws
        // UninitializedPropertyAccessException.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    private var _binding: FragmentHomeBinding? = null

    /**
     * Valid only between onCreateView and the end of the view; outside that window the !! throws.
     */
    private val requireBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData only while the view exists.
        requireBinding.lifecycleOwner = viewLifecycleOwner
        return requireBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpMenu()

        // The trailing Unit fixes the lambda type to () -> Unit whatever refreshMessage returns.
        val onTopIconClickListener = {
            requireBinding.recyclerView.smoothScrollToPosition(0)
            viewModel.refreshMessage()
            Unit
        }

        // Replyable messages open the reply screen; others open with a warning whose text comes
        // from reasonMessageRes, or null when it has none.
        val messageClickListener = { item: YuiHomeViewModel.Conversation.Content ->
            val intent = when (item.replyableStatus) {
                is YuiHomeViewModel.Conversation.Content.ReplyableStatus.Enable -> {
                    CoachingMessageDetailActivity.newReplyIntent(requireContext(), item.id)
                }

                is YuiHomeViewModel.Conversation.Content.ReplyableStatus.Disable -> {
                    CoachingMessageDetailActivity.newIntentWithWarning(
                        requireContext(),
                        item.id,
                        item.replyableStatus.reasonMessageRes?.let {
                            getString(it)
                        },
                    )
                }
            }
            startActivity(intent)
        }

        // The navigator takes the activity, so this runs only while the fragment is attached.
        val onSurveyClicked = {
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.WebView.Pattern(
                    QLearnUrlPattern.Survey,
                ),
            )
        }

        val onStudyScheduleClicked = {
            uriNavigator.navigate(
                requireActivity(),
                UriNavigator.Destination.WebView.Pattern(
                    QLearnUrlPattern.YuiStudySchedule,
                ),
            )
        }

        // Coaching Section
        val section1ContentGroup = YuiHomeItemCoachingMenuViewHolder(
            messageClickListener = messageClickListener,
            refreshListener = onTopIconClickListener,
            surveyClickListener = onSurveyClicked,
            studyScheduleClickListener = onStudyScheduleClicked,
            authenticatedImageDownloader = authenticatedImageDownloader,
        )

        // Image Section
        val section2ContentGroup = YuiHomeItemImagesViewHolder(
            authenticatedImageDownloader = authenticatedImageDownloader,
            fragmentManager = parentFragmentManager,
            onRetry = { holder ->
                holder.setLoading(true)
                viewModel.fetchImages()
            },
        )

        // Course Recommend Section
        var section3Group: YuiHomeItemPresetSection? = null

        // Sections 1 and 2 are reused across emissions, so state they hold survives a new adapter;
        // section 3 is rebuilt every time.
        viewModel.userLive.observe(viewLifecycleOwner) { user: User ->
            val shouldShow3 = user.hasFeatureAyaYuiOnlineCoaching()
            // With no recommended tab types the section stays null, and the safe calls in the
            // course observers drop their updates.
            section3Group = if (user.resolveRecommendedTabTypes().isEmpty()) {
                null
            } else {
                YuiHomeItemPresetSection(
                    interactionListener = this,
                    recommendedTabTypes = user.resolveRecommendedTabTypes(),
                    onLoadRequest = { section, tabType ->
                        section.showLoading()
                        viewModel.loadCoursesFor(tabType)
                    },
                )
            }
            val adapter = GroupAdapter<GroupieViewHolder>().apply {
                when {
                    // Sections are added only for users with the online coaching feature; section
                    // 3 goes last and only when it exists.
                    shouldShow3 -> {
                        add(section1ContentGroup)
                        add(section2ContentGroup)
                        section3Group?.let {
                            add(it)
                        }
                    }

                    user.isBasicUser -> {
                        user.isHighSchoolAndAbove
                    }
                }
            }

            requireBinding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.home_refresh_indicator),
            )
            // Replaced on every user emission so it always walks the current adapter. Without
            // network a toast is shown but the refresh still runs.
            requireBinding.swipeRefreshLayout.setOnRefreshListener {
                if (!NetworkHelper.isNetworkAvailable(requireContext())) {
                    ViewHelper.showToastRes(requireContext(), R.string.error_no_network)
                }
                // Refresh every item of every group that supports refreshing
                (0 until adapter.groupCount).flatMap { i ->
                    val group = adapter.getGroup(i)
                    (0 until group.itemCount).mapNotNull { j ->
                        group.getItem(j) as? RefreshViewHolder<*>
                    }
                }.forEach {
                    // For example, groups holding 2 and 3 items, one of each being a
                    // RefreshViewHolder, give two refresh calls.
                    it.refresh()
                }
                // Cleared at once, so the indicator does not wait for any reload to finish.
                requireBinding.swipeRefreshLayout.isRefreshing = false
            }
            requireBinding.recyclerView.apply {
                // No item animator, so rebinding a group shows no change animations.
                itemAnimator = null
                this.adapter = adapter
            }
        }

        // Observers registered after this call still get the latest value, because LiveData
        // delivers it on observe.
        viewModel.refreshAll()

        viewModel.conversationLive.observe(viewLifecycleOwner) {
            section1ContentGroup.setConversation(it)
        }
        viewModel.profileImageUrlLive.observe(viewLifecycleOwner) {
            // Null values are skipped, leaving the last message in place.
            it?.let {
                section1ContentGroup.setMessage(it)
            }
        }
        viewModel.surveyVisibleLive.observe(viewLifecycleOwner) {
            it?.let {
                section1ContentGroup.setSurveyVisible(it)
            }
        }
        // The emitted value is ignored; any emission switches the image section to its error
        // state.
        viewModel.imageErrorLive.observe(viewLifecycleOwner) {
            section2ContentGroup.showError()
        }
        viewModel.imagesLive.observe(viewLifecycleOwner) {
            it?.let { section2ContentGroup.setImages(it) }
        }
        viewModel.coursesLive.observe(viewLifecycleOwner) {
            it?.let {
                section3Group?.updateItems(it)
            }
        }
        viewModel.userReadableErrorLive.observe(viewLifecycleOwner) {
            section3Group?.showError()
        }

        // Only the Contents state updates the flag; other states keep the previous value.
        sharedNewsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            when (viewState.screenState) {
                is SharedNewsViewModel.ScreenState.Contents -> {
                    hasContents = viewState.hasUnreadNews
                    // Causes onPrepareMenu to run again with the new hasContents.
                    requireActivity().invalidateOptionsMenu()
                }

                else -> Unit
            }
        }
    }

    private fun setUpMenu() {
        val toolbar = requireBinding.toolbar

        setToolbar(toolbar)

        // Bound to the view lifecycle at RESUMED, so the menu is added while resumed and removed
        // when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_home, menu)
                }

                override fun onPrepareMenu(menu: Menu) {
                    // Exactly one of the two news items is visible at a time, chosen by
                    // hasContents.
                    Util.setMenuItemVisible(menu, R.id.menu_news, !hasContents)
                    Util.setMenuItemVisible(menu, R.id.menu_news_unread, hasContents)
                    val item = menu.findItem(R.id.menu_news_unread)
                    (item.actionView as FrameLayout).setOnClickListener {
                        onMenuItemSelected(item)
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        // Both news items open the same news screen and mark the selection as
                        // handled.
                        R.id.menu_news_unread, R.id.menu_news -> {
                            startActivity(NewsActivity.createIntent(requireContext()))
                            true
                        }

                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    override fun onResume() {
        super.onResume()
        // Finds the first recommendation section in the current adapter; the result is null before
        // the first user emission or when no such section was added.
        val section3 =
            (requireBinding.recyclerView.adapter as GroupAdapter<*>?)
                ?.let { adapter ->
                    (0 until adapter.groupCount).mapNotNull { i ->
                        adapter.getGroup(i) as? YuiHomeItemPresetSection
                    }
                }?.firstOrNull()
        // A null tab type is passed through when no recommendation section is present.
        viewModel.refreshTab(section3?.selectedTabType)
        // sync news
        sharedNewsViewModel.refresh()
    }

    override fun onCourseClicked(data: CourseView.Data) {
        data?.let {
            // Opens course detail on its first tab, index 0.
            CourseDetailActivity.launchFromFragment(
                this,
                CourseDetailActivity.createStartCourseArgs(
                    courseId = it.courseId,
                    initialTabIndex = 0,
                ),
            )
        }
    }

    /**
     * Bookmark clicks are not handled on this screen.
     */
    override fun onBookmarkClicked(data: CourseView.Data) = Unit
}
