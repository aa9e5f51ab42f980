package com.meldenor.school.assignment.ui.dashboard.home

import android.content.Context
import android.content.res.Configuration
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase
import com.meldenor.school.assignment.databinding.FragmentHomeBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.firebase.analytics.resolveUserCategory
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.model.banner.MultipleBannerFactory
import com.meldenor.school.assignment.model.banner.WebBrowserBannerHandler
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicForReview
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewViewModel
import com.meldenor.school.assignment.students.topicrecommendationreview.TopicRecommendationReviewsListener
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryActivity
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.squareup.picasso.Picasso
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

/**
 * Home screen for a signed-in user. The list sections are rebuilt each time study plan data
 * arrives, and the news toolbar items follow the shared news view model.
 */
class BasicHomeFragment : BaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var uriNavigator: UriNavigator

    lateinit var picasso: Picasso

    lateinit var authenticatedUserProvider: AuthenticatedUserProvider

    lateinit var bannerUseCase: CommonBannerUseCase

    private var binding: FragmentHomeBinding? = null

    private var newsMenuEnabled: Boolean = false

    private lateinit var bannerViewHolder: BannerItemViewHolder

    private val basicHomeViewModel: BasicHomeViewModel by viewModels { viewModelFactory }

    private val topicRecommendationReviewViewModel: TopicRecommendationReviewViewModel by viewModels {
        viewModelFactory
    }

    private val sharedNewsViewModel: SharedNewsViewModel by activityViewModels {
        viewModelFactory
    }

    override fun getScreenNames(): ScreenNames =
        ScreenNames.HOME

    /**
     * Builds the recommendation click event. The grade code is null when the user has no aya or
     * grade, and the referrer and source are both "recommend".
     */
    private fun createTopicClickEvent(
        listViewPosition: Int,
        user: User,
        topic: BasicHomeViewModel.TopicRecommendation.Topic
    ): Event {
        return Event.newBuilder()
            .setType(Event.Type.TOPIC_CLICKED)
            .setRecommendCode(topic.recommendCode)
            .setTopicReferrerType("recommend")
            .setTopicFrom("recommend")
            .setPosition(listViewPosition)
            .setGradeCode(user.aya?.grade?.code)
            .setServiceType(resolveUserCategory(user))
            .setCourseId(topic.courseId)
            .setTopicId(topic.id)
            .build()
    }

    private fun refreshContent(
        sliceAdapter: GroupAdapter<GroupieViewHolder>,
        thisApply: SwipeRefreshLayout
    ) {
        // Being offline only shows a toast; the refresh of each section still runs.
        if (!NetworkHelper.isConnected(requireContext())) {
            ViewHelper.showToastRes(requireContext(), R.string.no_network_connection)
        }
        (0 until sliceAdapter.itemCount)
            .flatMap { index ->
                val section = sliceAdapter.getGroupAtAdapterPosition(index)
                (0 until section.itemCount).mapNotNull { section.getItem(it) as? RefreshViewHolder<*> }
            }.forEach(RefreshViewHolder<*>::refresh)
        // The spinner is cleared as soon as the refresh calls are made, not when the reloads
        // finish.
        thisApply.isRefreshing = false
    }

    private fun createContinueCourseViewHolder(): ContinueCourseViewHolder {
        // Retry reloads only the recently watched videos, not the whole screen.
        return ContinueCourseViewHolder(
            onItemClick = { topicId: String, index: Int ->
                startActivity(
                    LessonActivityLauncher.createChapterIntent(
                        requireContext(),
                        topicId,
                        "!DUMMY_SCHEDULE_ID",
                        index,
                        ScreenNames.CONTINUE
                    )
                )
            },
            onAllRecentChapterClick = {
                startActivity(CourseHistoryActivity.createIntent(requireContext()))
            },
            onRetry = { basicHomeViewModel.loadRecentlyWatchedVideos() }
        )
    }

    /**
     * The more-courses and create-course buttons switch dashboard tabs, and they do nothing when
     * the host is not a DashboardActivity.
     */
    private fun createMyCourseItemViewHolder(): MyCourseItemViewHolder {
        return MyCourseItemViewHolder(
            refresh = {
                basicHomeViewModel.fetchCourses()
            },
            interactionListener = object : CourseView.InteractionListener {
                override fun onCourseClicked(data: CourseView.Data) {
                    data?.let {
                        // Opens the course on its first tab and asks for a result when the detail
                        // screen finishes.
                        CourseDetailActivity.apply {
                            launch(
                                requireActivity(),
                                createStartCourseArgs(
                                    courseId = data.courseId,
                                    initialTabIndex = 0,
                                ),
                                fromHome = true
                            )
                        }
                    }
                }

                override fun onBookmarkClicked(data: CourseView.Data) {
                }
            },
            onShowAllMyCourseClicked = {
                (requireActivity() as? DashboardActivity)?.selectSecondBottomTab()
            },
            onShowCourseGalleryClicked = {
                (requireActivity() as? DashboardActivity)?.selectFirstBottomTab()
            },
            onShowStudyPlanClicked = {
                uriNavigator.navigate(
                    context = requireActivity(),
                    destination = UriNavigator.Destination.WebView.Pattern(
                        pattern = QLearnUrlPattern.StudyPlanGanttChart
                    )
                )
            }
        )
    }

    private fun createStudyPlanViewHolder(): StudyPlanItemViewHolder {
        // The callbacks are passed by position: survey link, topic open, third tab, Gantt chart,
        // retry. Their order must follow the holder's constructor.
        return StudyPlanItemViewHolder(
            { uriNavigator.navigate(requireActivity(), UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanEnquete)) },
            {
                requireActivity().startActivity(
                    LessonActivityLauncher.createTopicIntent(
                        requireContext(),
                        it
                    )
                )
            },
            { (requireActivity() as? DashboardActivity)?.selectThirdBottomTab() },
            {
                uriNavigator.navigate(
                    requireActivity(),
                    UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanGanttChart)
                )
            },
            { basicHomeViewModel.fetchUser() },
        )
    }

    private fun createTopicRecommendationReviewViewHolder(): TopicRecommendationReviewViewHolder {

        return TopicRecommendationReviewViewHolder(
            topicReviewViewModel = topicRecommendationReviewViewModel,
            onClickTopicRecommendationReviewsListener = object : TopicRecommendationReviewsListener {

                override fun onTopicSelected(
                    context: Context,
                    topicForReview: TopicForReview.Exist.Topic,
                    position: Int
                ) {
                    // Unlike recommendation clicks, review clicks log no grade code or service
                    // type, and their referrer and source are both "review".
                    Logger.getInstance().logEvent(
                        Event.newBuilder()
                            .setType(Event.Type.TOPIC_CLICKED)
                            .setRecommendCode(topicForReview.recommendCode)
                            .setTopicReferrerType("review")
                            .setTopicFrom("review")
                            .setPosition(position)
                            .setCourseId(topicForReview.courseId)
                            .setTopicId(topicForReview.id)
                            .build()
                    )

                    context.startActivity(
                        LessonActivityLauncher.createReviewIntent(
                            context,
                            topicForReview.id
                        )
                    )
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        binding = null
    }

    /**
     * Every return to the screen reloads all home data and the unread news state.
     */
    override fun onResume() {
        super.onResume()
        basicHomeViewModel.refreshAll()
        sharedNewsViewModel.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // bannerViewHolder is only assigned once study plan data has arrived, so a configuration
        // change before then must skip this to avoid UninitializedPropertyAccessException.
        if (::bannerViewHolder.isInitialized) {
            bannerViewHolder.setupRecyclerPadding()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before any view model delegate is first read, because the
        // delegates read viewModelFactory lazily on first access in onCreateView.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Binding the layout to the view lifecycle stops its observers when the view is destroyed,
        // even if the fragment itself survives.
        binding = FragmentHomeBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        viewBinding.recyclerView.background = ContextCompat.getDrawable(requireContext(), R.drawable.home_background)

        val topicRecommendationReviewViewHolder = createTopicRecommendationReviewViewHolder()

        val continueCourseEventViewHolder = createContinueCourseViewHolder()

        val myCourseItemViewHolder = createMyCourseItemViewHolder()

        val studyPlanItemViewHolder = createStudyPlanViewHolder()

        val adapter = GroupAdapter<GroupieViewHolder>()
        viewBinding.recyclerView.adapter = adapter

        val basicHomeItemViewHolder = BasicHomeItemViewHolder(
            onRetry = {
                basicHomeViewModel.fetchTopicRecommendation()
            },
        )

        val shareNewsViewModelViewData = sharedNewsViewModel.viewState

        shareNewsViewModelViewData.observe(viewLifecycleOwner) {
            // The unread flag is applied only for the Contents state; loading or error states
            // leave the menu as it was.
            if (it.screenState is SharedNewsViewModel.ScreenState.Contents) {
                setNewsMenuEnabled(it.hasUnreadNews)
            }
        }

        val basicHomeViewModelActiveUserLiveData = basicHomeViewModel.activeUser

        basicHomeViewModelActiveUserLiveData.observe(viewLifecycleOwner) { user ->
            // Topic reviews are loaded for high school users and for grade code 4
            if (user.isHighSchool) {
                topicRecommendationReviewViewModel.fetchTopicRecommendationReviews()
                topicRecommendationReviewViewModel.observeTopicRecommendationReviewsData()
            } else {
                if (user.aya?.grade?.code == 4) {
                    topicRecommendationReviewViewModel.fetchTopicRecommendationReviews()
                    topicRecommendationReviewViewModel.observeTopicRecommendationReviewsData()
                }
            }

            // The listener is set again on every user emission so the logged event carries the
            // latest user.
            basicHomeItemViewHolder.setOnTopicClickListener { listViewPosition, topic ->
                Logger.getInstance().logEvent(createTopicClickEvent(listViewPosition, user, topic))

                startActivity(
                    LessonActivityLauncher.createRecommendIntent(
                        requireContext(),
                        topic.id,
                        topic.recommendCode
                    )
                )
            }
        }

        // fetchUser feeds the active user observer registered above, and fetchTopicRecommendation
        // fills the recommendations section before any pull to refresh.
        val model = basicHomeViewModel.apply {
            fetchTopicRecommendation()
            fetchUser()
        }

        model.getTopicRecommendationData().observe(viewLifecycleOwner) {
            basicHomeItemViewHolder.showTopicRecommendation(item = it)
        }

        model.getRecentlyWatchedErrorData().observe(viewLifecycleOwner) {
            continueCourseEventViewHolder.showError()
        }

        model.getTopicRecommendationErrorData().observe(viewLifecycleOwner) {
            basicHomeItemViewHolder.showError()
        }

        model.getRecentlyWatchedVideosData().observe(viewLifecycleOwner) {
            continueCourseEventViewHolder.setRecentChapters(list = it)
        }

        model.getCourseItemsData().observe(viewLifecycleOwner) {
            myCourseItemViewHolder.setState(it)
        }

        model.studyPlan.observe(viewLifecycleOwner) { data: BasicHomeViewModel.StudyPlanData ->
            studyPlanItemViewHolder.setStudyPlanType(data.studyPlanType)
            myCourseItemViewHolder.setStudyPlanType(data.studyPlanType)
            val bannerConfig = MultipleBannerConfig().apply {
                addHandler(WebBrowserBannerHandler())
                addComponents(MultipleBannerFactory(bannerUseCase))
            }

            // Every study plan emission builds a new banner config and holder, replacing the
            // previous one that onConfigurationChanged would otherwise pad.
            bannerViewHolder =
                BannerItemViewHolder(requireContext(), bannerConfig) {
                    bannerConfig.notifyHandlers(
                        bannerComponent = it,
                        activity = requireActivity(),
                        uriNavigator = uriNavigator,
                        userId = data.user.id
                    )
                }

            // Study plan and banner always come first; the rest of the order depends on the plan
            // type.
            val sections = mutableListOf<Group>(
                studyPlanItemViewHolder,
                bannerViewHolder
            )

            // Without plan support or with only the guide survey, the order is recommendations,
            // reviews if eligible, recently watched, then my courses. Otherwise my courses moves
            // up to third and recommendations are left out.
            if (data.studyPlanType == StudyPlanType.NoSupport || data.studyPlanType == StudyPlanType.GuideSurvey) {
                sections.add(basicHomeItemViewHolder)

                // Reviews are shown for high school users, or for others whose grade code is 4.
                // With no user loaded yet, the grade check is null and reviews are left out. This
                // must match the rule used when fetching reviews in the active user observer.
                val activeUser = model.activeUser.value
                if (activeUser == null || !activeUser.isHighSchool) {
                    if (model.activeUser.value?.aya?.grade?.code == 4) {
                        sections.add(topicRecommendationReviewViewHolder)
                    }
                } else {
                    sections.add(topicRecommendationReviewViewHolder)
                }
                sections.add(continueCourseEventViewHolder)
                sections.add(myCourseItemViewHolder)
            } else {
                sections.add(myCourseItemViewHolder)
                val activeUser = model.activeUser.value
                if (activeUser == null || !activeUser.isHighSchool) {
                    if (model.activeUser.value?.aya?.grade?.code == 4) {
                        sections.add(topicRecommendationReviewViewHolder)
                    }
                } else {
                    sections.add(topicRecommendationReviewViewHolder)
                }
                sections.add(continueCourseEventViewHolder)
            }

            // Replaces the whole section list; Groupie diffs it against the current groups.
            adapter.update(sections)
        }

        viewBinding.recyclerView.apply {
            // With no item animator, sections swapped in by adapter.update appear without change
            // animations.
            itemAnimator = null
            this.adapter = adapter
        }

        viewBinding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refresh_indicator))
            setOnRefreshListener { refreshContent(adapter, this) }
        }

        return viewBinding.root
    }

    /**
     * Invalidating the menu makes onPrepareMenu run again and swap which news item is visible.
     */
    private fun setNewsMenuEnabled(value: Boolean) {
        newsMenuEnabled = value
        activity?.invalidateOptionsMenu()
    }

    private fun setupMenu() {
        setToolbar(viewBinding.toolbar)

        // Registered with the view lifecycle and the RESUMED state, so the menu is only present
        // while the view is resumed and is removed when the view is destroyed.
        requireActivity().addMenuProvider(
            object : MenuProvider {
                override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                    menuInflater.inflate(R.menu.menu_home, menu)
                }

                // Exactly one of the two news items is visible at a time.
                override fun onPrepareMenu(menu: Menu) {
                    Util.setMenuItemVisible(menu, R.id.menu_news, newsMenuEnabled.not())
                    Util.setMenuItemVisible(menu, R.id.menu_news_unread, newsMenuEnabled)

                    // This item uses a custom action view, and clicks on an action view do not
                    // reach onMenuItemSelected on their own, so the click is forwarded here. The
                    // listener is set again on each prepare.
                    val item = menu.findItem(R.id.menu_news_unread)
                    (item.actionView as FrameLayout).setOnClickListener {
                        onMenuItemSelected(item)
                    }
                }

                override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                    return when (menuItem.itemId) {
                        R.id.menu_news_unread, R.id.menu_news -> {
                            startActivity(NewsActivity.createIntent(requireContext()))
                            true
                        }
                        else -> false
                    }
                }
            },
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * because binding is null.
     */
    private val viewBinding: FragmentHomeBinding
        get() = binding!!

    companion object {
        fun newInstance(): BasicHomeFragment = BasicHomeFragment()
    }
}
