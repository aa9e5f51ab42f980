/*
 * Builds the bottom navigation and the ViewPager pages from the active user and rebuilds them when
 * a fetched user gets a different set of tabs. Intents arrive through onCreate or onNewIntent, and
 * their extras and deep links are turned into tab selections, pages or started activities.
 * handleIntent removes those extras after using them. Several shared view models, scoped to this
 * activity and also read by the tab fragments, supply news, purchase status, coaching replyability
 * and unread counts, and the activity turns their output into badges, navigation or queued popups.
 * A popup is shown only when none is on screen and the activity is resumed. The next one follows
 * when a DialogFragment on the support fragment manager is destroyed. The companion builds every
 * intent that opens this screen.
 */
package com.meldenor.school.assignment.ui.dashboard

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.descendants
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.florent37.inlineactivityresult.kotlin.startForResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.play.core.review.ReviewManagerFactory
import com.meldenor.schema.CampaignImpression
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.data.bootstrap.BootstrapRepository
import com.meldenor.school.assignment.databinding.ActivityDashboardBinding
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.DeepLinkToDestinationConverter
import com.meldenor.school.assignment.legacy.navigation.MyPageTabType
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.legacy.navigation.UriNavigator.Destination
import com.meldenor.school.assignment.lib.AppReviewHandler
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.model.UserFetcher
import com.meldenor.school.assignment.model.repository.NativePopUpRepository
import com.meldenor.school.assignment.model.repository.SchoolBookRepository
import com.meldenor.school.assignment.students.appBase.ext.getParcelableExtraCompat
import com.meldenor.school.assignment.students.dashboard.dialog.importantnews.NewsUiModel
import com.meldenor.school.assignment.students.dashboard.news.NewsTab
import com.meldenor.school.assignment.students.navigation.StudentsDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.courses.SharedCourseGalleryViewModel
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageDetailActivity
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.ui.dashboard.popup.GooglePlayRatingDialogFragment
import com.meldenor.school.assignment.ui.dashboard.popup.PopupCampaignDialogFragment
import com.meldenor.school.assignment.ui.dashboard.popup.PopupQueue
import com.meldenor.school.assignment.ui.dashboard.popup.UpgradeDialogFragment
import com.meldenor.school.assignment.ui.start.UpdateRequest
import com.meldenor.school.assignment.ui.views.coroutines.dialog.DialogResult
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABDialogCreator
import com.meldenor.school.assignment.ui.views.coroutines.dialog.IABResultDialogFragment
import com.meldenor.school.assignment.ui.views.coroutines.dialog.WebDMDialogFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The signed-in user's home: a bottom navigation over the tabs that DashboardTab.tabsFor gives for
 * the active user, and the popups (important news, web DM, campaign, rating, upgrade, purchase
 * status) queued in a PopupQueue and shown one at a time.
 */
class DashboardActivity : AppCompatActivity() {

    /**
     * All injected fields are filled by the login user component at the start of onCreate, so
     * nothing may read them before that point.
     */
    @Inject
    lateinit var bootstrapRepository: BootstrapRepository

    @Inject
    lateinit var mediaManager: MediaManager

    @Inject
    lateinit var nativePopUpRepository: NativePopUpRepository

    @Inject
    lateinit var studentsDestinationFactory: StudentsDestinationFactory

    @Inject
    lateinit var applicationSharedValuePreference: ApplicationSharedValuePreference

    @Inject
    lateinit var userSpecificValuePreference: UserSpecificValuePreference

    @Inject
    lateinit var commitPusher: CommitPusher

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var toBDestinationFactory: ToBDestinationFactory

    @Inject
    lateinit var deepLinkToDestinationConverter: DeepLinkToDestinationConverter

    @Inject
    lateinit var schoolBookRepository: SchoolBookRepository

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    @Inject
    lateinit var credentialManagerWrapper: CredentialManagerWrapper

    @Inject
    lateinit var appReviewHandler: AppReviewHandler

    /**
     * Set in onCreate from the data-binding layout. All tab and menu work goes through its
     * viewPager and bottomNavigation.
     */
    internal lateinit var binding: ActivityDashboardBinding

    /**
     * Replaced each time setUpTabs runs. Every tab lookup (findTabById, findTabIndexById,
     * isNoContentsTabById) asks the current adapter.
     */
    private lateinit var pagerAdapter: DashboardPagerAdapter

    /**
     * Id of the important news whose dialog is showing or was shown in this session; while it is
     * set, neither the important news nor the web DM popup is queued again.
     */
    internal var shownImportantNewsId: String? = null

    /**
     * showNextPopup takes items from this queue with next() and marks each one shown by its name.
     * onCreate makes every push try to show the next popup.
     */
    private val popupQueue = PopupQueue()

    /**
     * Name of the queued popup that is on screen; the next one waits until its dialog is gone.
     */
    private var shownPopupName: String? = null

    /**
     * Every view model here is created through viewModelFactory and scoped to the activity, so tab
     * fragments that ask for the same class get the same instance.
     */
    private val dashboardViewModel: DashboardViewModel by viewModels { viewModelFactory }
    private val sharedNewsViewModel: SharedNewsViewModel by viewModels { viewModelFactory }
    private val iabStatusViewModel: SharedDashboardIABStatusViewModel by viewModels { viewModelFactory }
    private val coachingConversationViewModel: DashboardCoachingConversationViewModel by viewModels { viewModelFactory }
    private val sapumonEntranceViewModel: SharedDashboardSapumonEntranceViewModel by viewModels { viewModelFactory }
    private val myPageSchoolViewModel: SharedDashboardMyPageSchoolViewModel by viewModels { viewModelFactory }
    private val courseGalleryViewModel: SharedCourseGalleryViewModel by viewModels { viewModelFactory }
    private val badgeConversationViewModel: SharedDashboardBadgeConversationViewModel by viewModels { viewModelFactory }

    /**
     * Registered with commitPusher in onCreate.
     */
    private val commitCallback = object : CommitPusher.Callback {
        override fun onBatchSent(commits: CommitPusher.CommitResult) = Unit

        // Sent study progress changes the user's courses, so they are fetched again.
        override fun onComplete(commits: CommitPusher.CommitResult) {
            dashboardViewModel.fetchUserCourses()
        }

        // An error from sending study progress is only logged; the courses are not fetched again.
        override fun onError(th: Throwable) {
            Timber.w(th)
        }
    }

    /**
     * The tab fragments read the shared view models through activityViewModels() without a
     * factory, so this activity hands them its injected one.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = viewModelFactory

    /**
     * The order matters here. The tabs exist before the observers start, the observers start
     * before the first fetches, and the intent is handled last so that tab lookups find the tabs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate, which restores the tab fragments and their view models.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)

        // Read once here to build the first tabs. Later changes arrive through observeActiveUser.
        val user = activeUserHolder.getActiveUser()
        // Only a CourseTopic destination is handed to the pager adapter. Any other destination
        // reaches setUpTabs as null and is opened below.
        val deepLinkDestination = intent.getParcelableExtraCompat(EXTRA_DEEP_LINK_URI, Uri::class.java)
            ?.let { deepLinkToDestinationConverter.convert(it) }
        setUpTabs(user, deepLinkDestination as? Destination.InApp.Authed.CourseTopic)

        // Not recursive, so only dialogs on the support fragment manager itself end a shown popup.
        supportFragmentManager.registerFragmentLifecycleCallbacks(popupDismissCallbacks, false)
        // The school conversation list over the tabs (openPage) shows its toolbar as the action bar; left, the shown tab's is again.
        supportFragmentManager.addOnBackStackChangedListener {
            // Once the back stack is empty again, the first visible Toolbar inside the pager
            // becomes the action bar.
            if (supportFragmentManager.backStackEntryCount == 0) binding.viewPager.descendants.filterIsInstance<Toolbar>().firstOrNull { it.isShown }?.let(::setSupportActionBar)
        }
        // A tab shown again whose view was kept only resumes (its toolbar was set in onViewCreated): its toolbar is the action bar again.
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                (f.view as? ViewGroup)?.descendants?.filterIsInstance<Toolbar>()?.firstOrNull()?.let(::setSupportActionBar)
            }
        }, false)
        // Each push tries to show a popup at once. showNextPopup returns if one is on screen or
        // the activity is not resumed.
        popupQueue.onNewPopupAdded = ::showNextPopup
        // The first popup shows once the dashboard is resumed: within onResume the lifecycle is not RESUMED yet.
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) showNextPopup() })
        commitPusher.addCallback(commitCallback)

        // The observers are attached before the fetches below start, so their results are
        // observed.
        observeActiveUser()
        observeNews()
        observeIabStatus()
        observeCoachingConversation()
        observeSapumonEntrance()
        badgeConversationViewModel.unreadConversationsCount.observe(this, ::updateMessageBadge)

        // These start the data behind the course tabs, the purchase warning, the coach tab and two
        // of the popups. onResume refreshes part of this again.
        dashboardViewModel.fetchUserCourses()
        iabStatusViewModel.init()
        coachingConversationViewModel.refreshReplyableStatus()
        queueNativeCampaign()
        queueUpgrade()
        queueGooglePlayServicesCheck()
        lifecycleScope.launch {
            credentialManagerWrapper.resumePendingPasswordRegistration(this@DashboardActivity)
        }

        // Deep link and intent extras are handled only on first creation. On recreation the
        // selection is left as the restored views have it.
        if (savedInstanceState == null) {
            // A CourseTopic link was already given to the pager adapter, so here only its tab is
            // selected. Other destinations are opened.
            when (deepLinkDestination) {
                null -> Unit
                is Destination.InApp.Authed.CourseTopic -> selectTopicTab()
                else -> openDestination(deepLinkDestination)
            }
            handleIntent(intent)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP brings the intents from createIntent here when the dashboard is
     * already on top. Unlike onCreate, a CourseTopic link goes through openDestination and so to
     * uriNavigator.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Keeps getIntent in step, so that handleIntent removes extras from the current intent.
        setIntent(intent)
        intent.getParcelableExtraCompat(EXTRA_DEEP_LINK_URI, Uri::class.java)
            ?.let { deepLinkToDestinationConverter.convert(it) }
            ?.let { openDestination(it) }
        handleIntent(intent)
    }

    /**
     * Runs on every return to the dashboard: the user, news and purchase status are fetched again,
     * and a rating popup may be queued.
     */
    override fun onResume() {
        super.onResume()
        refreshUser()
        sharedNewsViewModel.refresh()
        iabStatusViewModel.refreshData()
        queueRating()
    }

    /**
     * Only the popup callbacks are unregistered here.
     */
    override fun onDestroy() {
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(popupDismissCallbacks)
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_NEXT_INTENT results are looked at. Other request codes pass through
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        // A screen opened with createIntentWithResult may have changed the user (its profile), so
        // the user and with it the tabs are fetched again.
        if (requestCode == REQUEST_NEXT_INTENT && resultCode == Activity.RESULT_OK) {
            refreshUser()
        }
    }

    /**
     * Position counts menu items in tab order. A position beyond the last item does nothing.
     */
    fun selectFirstBottomTab() = selectBottomTabAt(0)

    fun selectSecondBottomTab() = selectBottomTabAt(1)

    fun selectThirdBottomTab() = selectBottomTabAt(2)

    /**
     * Logs whether the important news was checked, using the important news dialog event type.
     */
    internal fun logImportantNewsDialog(isNewsChecked: Boolean) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.IMPORTANT_NEWS_NOTIFICATION_DIALOG)
                .setNewsChecked(isNewsChecked)
        )
    }

    /**
     * Setting selectedItemId runs the item listener from setUpTabs, which moves the pager.
     */
    private fun selectBottomTabAt(position: Int) {
        val menu = binding.bottomNavigation.menu
        if (position < menu.size()) {
            binding.bottomNavigation.selectedItemId = menu.getItem(position).itemId
        }
    }

    /**
     * Menu items use each tab's view id as item id and its index as order. For example, three tabs
     * give items in orders 0, 1 and 2, matched back to pager pages by id.
     */
    private fun setUpTabs(user: User, destination: Destination?) {
        val tabs = DashboardTab.tabsFor(user)
        pagerAdapter = DashboardPagerAdapter(
            context = this,
            childFragmentManager = supportFragmentManager,
            lifecycle = lifecycle,
            dashboardTabs = tabs,
            destination = destination,
            shouldShowAdaptiveTab = user.hasFeatureKobetun,
        )
        binding.viewPager.apply {
            // Tabs change only through the bottom navigation.
            isUserInputEnabled = false
            adapter = pagerAdapter
        }
        val menu = binding.bottomNavigation.menu
        // The menu is rebuilt from scratch each time, so no item from a previous tab set remains.
        menu.clear()
        tabs.forEachIndexed { index, tab ->
            menu.add(Menu.NONE, tab.getViewId(), index, tab.getTitleRes()).setIcon(tab.getIconRes())
        }
        // Returning false keeps the previously selected item highlighted.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            // A tab without contents (the coach's messages) opens its own screen and stays
            // unselected.
            if (pagerAdapter.isNoContentsTabById(item.itemId)) {
                coachingConversationViewModel.requestReplyableStatus()
                return@setOnItemSelectedListener false
            }
            // An id without a page is refused without any change.
            val index = pagerAdapter.findTabIndexById(item.itemId) ?: return@setOnItemSelectedListener false
            binding.viewPager.setCurrentItem(index, false)
            true
        }
        // The badge is placed after the menu is rebuilt, because clearing the menu leaves no item
        // for it.
        updateMessageBadge(user.unreadConversationsCount)
    }

    /**
     * Builds the tabs again when a fetched user gets other tabs than those shown (paid status,
     * grade or features changed), keeping the selected tab where it still exists.
     */
    private fun observeActiveUser() {
        // Example: a user whose features change tabs while My Page is selected gets new tabs and
        // stays on My Page. If the new set has no My Page, the new first item is left selected. If
        // the tabs are unchanged, only the badge is updated.
        activeUserHolder.observeActiveUser()
            .onEach { user ->
                if (pagerAdapter.hasTabsChanged(DashboardTab.tabsFor(user))) {
                    val selectedItemId = binding.bottomNavigation.selectedItemId
                    setUpTabs(user, null)
                    if (pagerAdapter.findTabIndexById(selectedItemId) != null) {
                        binding.bottomNavigation.selectedItemId = selectedItemId
                    }
                } else {
                    updateMessageBadge(user.unreadConversationsCount)
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The badge goes on the coach's message tab, or for school users on the school tab that holds
     * the messages.
     */
    private fun updateMessageBadge(unreadConversationsCount: Int) {
        // The message tab is looked for first, then the school tab. If the user has neither, no
        // badge is set.
        val tabId = listOf(R.id.tab_message, R.id.tab_school).firstOrNull { pagerAdapter.findTabById(it) != null } ?: return
        // A count of zero or below removes the badge rather than showing zero.
        if (unreadConversationsCount > 0) {
            binding.bottomNavigation.getOrCreateBadge(tabId).number = unreadConversationsCount
        } else {
            binding.bottomNavigation.removeBadge(tabId)
        }
    }

    /**
     * Builds a fresh UserFetcher on each call and resets it. This runs on resume, after a next
     * intent returns OK, on the move-to-first-tab extra and after each coaching conversation.
     */
    private fun refreshUser() {
        UserFetcher(
            mediaManager,
            schoolBookRepository,
            bootstrapRepository,
            getQLearnApp().authenticatedUserProvider,
        ).reset()
    }

    /**
     * The extras are handled in order: the next intent is started first, then the page, course set
     * and My Page selections, and the first-tab move last. When several are set, the later
     * selection wins.
     */
    private fun handleIntent(intent: Intent) {
        intent.getParcelableExtraCompat(EXTRA_NEXT_INTENT, Intent::class.java)?.let { nextIntent ->
            if (intent.getBooleanExtra(EXTRA_NEXT_INTENT_FOR_RESULT, false)) {
                // Its RESULT_OK is handled in onActivityResult.
                startActivityForResult(nextIntent, REQUEST_NEXT_INTENT)
            } else {
                startActivity(nextIntent)
            }
        }
        // createIntent always puts this extra, and NO_PAGE_ID (-1) means no page was asked for.
        val pageId = intent.getIntExtra(EXTRA_INITIAL_PAGE_ID, NO_PAGE_ID)
        if (pageId != NO_PAGE_ID) {
            openPage(pageId)
        }
        intent.getParcelableExtraCompat(
            EXTRA_COURSE_SET,
            SharedCourseGalleryViewModel.CourseSet::class.java,
        )?.let { courseSet ->
            courseGalleryViewModel.selectCourseSet(courseSet)
            selectTab(R.id.tab_course_gallery)
        }
        (intent.getSerializableExtra(EXTRA_MY_PAGE_TAB_TYPE) as? MyPageTabType)?.let { tabType ->
            openMyPage(tabType)
        }
        if (intent.getBooleanExtra(EXTRA_MOVE_TO_FIRST_TAB, false)) {
            refreshUser()
            selectFirstBottomTab()
        }
        // Each extra is handled once; a recreated activity must not open the pages again.
        intent.removeExtra(EXTRA_NEXT_INTENT)
        intent.removeExtra(EXTRA_INITIAL_PAGE_ID)
        intent.removeExtra(EXTRA_COURSE_SET)
        intent.removeExtra(EXTRA_MY_PAGE_TAB_TYPE)
        intent.removeExtra(EXTRA_MOVE_TO_FIRST_TAB)
    }

    /**
     * Opens the page that a push notification or a caller names by one of the R.id.m_* page ids
     * (see StartActivity.destinationPageIds). Ids without a tab for this user leave the first tab; a school
     * user's message id opens the school conversation list over the dashboard.
     */
    private fun openPage(pageId: Int) {
        // A tab id this user lacks leaves the current tab unchanged, because selectTab checks the
        // adapter.
        when (pageId) {
            R.id.m_my_page, R.id.navigation_my_page -> selectTab(R.id.tab_my_page)
            R.id.m_school -> selectTab(R.id.tab_school)
            R.id.m_study_plan -> selectTab(R.id.tab_study_plan)
            R.id.m_exam_and_assignment -> selectTab(R.id.tab_todo)
            // With a coach message tab, the request ends in openCoachingConversation through
            // observeCoachingConversation. A user with neither a coach tab nor school status gets
            // nothing.
            R.id.m_message -> if (pagerAdapter.findTabById(R.id.tab_message) != null) {
                coachingConversationViewModel.requestReplyableStatus()
            } else if (activeUserHolder.getActiveUser().isSchoolUser) {
                // Added over android.R.id.content on the back stack. The back stack listener in
                // onCreate restores the tab toolbar when it is popped.
                supportFragmentManager.beginTransaction().add(android.R.id.content, MessageListFragment.create()).addToBackStack(null).commit()
            }
            R.id.m_notification -> startActivity(
                NewsActivity.createIntent(this, newsTab = NewsTab.FROM_UNIVERSITY)
            )
            else -> Unit
        }
    }

    /**
     * An id the current tabs lack is ignored, and the selection stays as it was.
     */
    private fun selectTab(@IdRes tabId: Int) {
        if (pagerAdapter.findTabById(tabId) != null) {
            binding.bottomNavigation.selectedItemId = tabId
        }
    }

    /**
     * The coaching to-do tab, or else the course gallery, opens the topic of a deep link.
     */
    private fun selectTopicTab() {
        // findTabById returns the tab itself, so the check is on its Coaching kind rather than on
        // its id.
        if (pagerAdapter.findTabById(R.id.tab_todo) is DashboardTab.Todo.Coaching) {
            selectTab(R.id.tab_todo)
        } else {
            selectTab(R.id.tab_course_gallery)
        }
    }

    /**
     * The tab is selected first, then the shared view model is told which of My Page's inner tabs
     * to show.
     */
    private fun openMyPage(tabType: MyPageTabType) {
        selectTab(R.id.tab_my_page)
        myPageSchoolViewModel.selectTabType(tabType)
    }

    /**
     * Course sets and My Page are opened inside the dashboard's own tabs. Every other destination
     * goes to uriNavigator.
     */
    private fun openDestination(destination: Destination) {
        when (destination) {
            is Destination.InApp.Authed.CourseSet -> {
                courseGalleryViewModel.selectCourseSet(
                    SharedCourseGalleryViewModel.CourseSet(destination.courseSetId, destination.courseSubsetId)
                )
                selectTab(R.id.tab_course_gallery)
            }
            is Destination.InApp.Authed.MyPage -> openMyPage(destination.tabType)
            else -> uriNavigator.navigate(this, destination)
        }
    }

    private fun observeCoachingConversation() {
        // The effect answers requestReplyableStatus from the tab listener or openPage.
        coachingConversationViewModel.viewEffects.observe(this) { effect ->
            when (effect) {
                is DashboardCoachingConversationViewModel.ViewEffect.FetchConversationRelyableStatus ->
                    openCoachingConversation(effect.status)
            }
        }
    }

    /**
     * Opens the conversation with the coach; on return, whatever the result, the user is fetched
     * again so the unread badge follows what was read.
     */
    private fun openCoachingConversation(status: DashboardCoachingConversationViewModel.ConversationReplyableStatus) {
        // Both the result handler and onFailed get a handler calling refreshUser, so the user is
        // fetched again on success, cancellation or failure. An Error status only shows a toast.
        when (status) {
            is DashboardCoachingConversationViewModel.ConversationReplyableStatus.Enable ->
                startForResult(
                    CoachingMessageDetailActivity.newReplyIntent(this, status.conversationId),
                    CoachingConversationResultHandler(::refreshUser),
                ).onFailed(CoachingConversationResultHandler(::refreshUser))

            is DashboardCoachingConversationViewModel.ConversationReplyableStatus.Disable ->
                startForResult(
                    CoachingMessageDetailActivity.newIntentWithWarning(
                        this,
                        status.conversationId,
                        status.reasonMessageRes?.let { getString(it) },
                    ),
                    CoachingConversationResultHandler(::refreshUser),
                ).onFailed(CoachingConversationResultHandler(::refreshUser))

            is DashboardCoachingConversationViewModel.ConversationReplyableStatus.Error ->
                showResToast(status.errorMessageRes)
        }
    }

    private fun observeSapumonEntrance() {
        // When getContentIfNotHandled gives null, nothing happens. A success opens the returned
        // uri in a web view with a close icon.
        sapumonEntranceViewModel.viewEvent
            .onEach { event ->
                when (val viewEvent = event?.getContentIfNotHandled()) {
                    is SharedDashboardSapumonEntranceViewModel.ViewEvent.FetchSapumonEntranceTokenSucceeded ->
                        uriNavigator.navigate(
                            this,
                            Destination.WebView.Uri(viewEvent.uri, Destination.WebView.HomeIconMode.CLOSE),
                        )

                    is SharedDashboardSapumonEntranceViewModel.ViewEvent.FetchSapumonEntranceTokenFailed ->
                        showResToast(viewEvent.messageRes)

                    null -> Unit
                }
            }
            .launchIn(lifecycleScope)
    }

    private fun observeNews() {
        // Only a Contents state is looked at. Important news takes precedence, so a web DM is
        // queued only when no important news qualifies.
        sharedNewsViewModel.viewState.observe(this) { state ->
            if (state.screenState !is SharedNewsViewModel.ScreenState.Contents) return@observe
            val importantNews = state.latestUnreadImportantNews
            // Both the condition and a non-null latest unread important news are needed.
            if (ImportantNewsDialogCondition(this, state)() && importantNews != null) {
                // HIGH priority. The id is set when the popup is actually shown, not when it is
                // queued.
                popupQueue.push(POPUP_IMPORTANT_NEWS, PopupQueue.Priority.HIGH, importantNews) {
                    shownImportantNewsId = importantNews.id
                    lifecycleScope.launch {
                        showImportantNewsNotificationDialog(NewsUiModel.fromEntity(importantNews), this@DashboardActivity)
                    }
                }
            } else if (state.unreadWebDm.isNotEmpty() && WebDmPopupCondition(this, state)() &&
                isIntervalPassed(LastWebDmPopupShownSupplier(this)(), remoteConfigRepository.getLong(RemoteConfigKey.WebdmModalInterval))
            ) {
                // Only the first unread web DM is shown per queue.
                val webDm = state.unreadWebDm.first()
                popupQueue.push(POPUP_WEB_DM, PopupQueue.Priority.MEDIUM, webDm) {
                    // Stores the date in ISO form, which isIntervalPassed reads back with
                    // LocalDate.parse.
                    SetLastWebDmPopupShownCallback(this)(LocalDate.now().toString())
                    lifecycleScope.launch {
                        val result = WebDMDialogFragment.newInstance(webDm)
                            .showAndAwaitResult(supportFragmentManager, POPUP_WEB_DM)
                        // Only OPEN_LIST opens the news list. Any other result just closes the
                        // dialog.
                        if (result.dataOrNull() == WebDMDialogFragment.Operation.OPEN_LIST) {
                            startActivity(NewsActivity.createIntent(this@DashboardActivity, newsTab = NewsTab.FROM_UNIVERSITY))
                        }
                    }
                }
            }
        }
    }

    private fun observeIabStatus() {
        // NONE never queues anything. The other warnings also pass through the always-shown check
        // and the one-day interval.
        iabStatusViewModel.getIabWarningEvent().observe(this) { warning ->
            if (warning == SharedDashboardIABStatusViewModel.IABWarning.NONE || !IabWarningAlwaysShown1()) return@observe
            // At most one purchase status warning a day.
            if (!isIntervalPassed(LastIabWarningDialogShownSupplier(this)(), 1)) return@observe
            popupQueue.push(POPUP_IAB_WARNING, PopupQueue.Priority.HIGH, warning) {
                // The date is stored when the dialog is shown, so the one-day interval counts from
                // that moment.
                SetLastIabWarningDialogShownCallback(this)(LocalDate.now().toString())
                lifecycleScope.launch {
                    if (warning == SharedDashboardIABStatusViewModel.IABWarning.SHOULD_RESTORE) {
                        // The purchase is restored from My Page.
                        val result = IABDialogCreator
                            .createDetailedCautionDialog(this@DashboardActivity, IABResultDialogFragment.DialogOwner.ACTIVITY)
                            .showAndAwaitResult(supportFragmentManager, POPUP_IAB_WARNING)
                        // Only an Ok result, together with the second check, moves to My Page.
                        if (result is DialogResult.Ok<*> && IabWarningAlwaysShown2()) {
                            selectTab(R.id.tab_my_page)
                        }
                    } else {
                        IABDialogCreator
                            .createInfoCautionDialog(this@DashboardActivity, IABResultDialogFragment.DialogOwner.ACTIVITY)
                            .showAndAwaitResult(supportFragmentManager, POPUP_IAB_WARNING)
                    }
                }
            }
        }
    }

    /**
     * A failed fetch is only logged. getNativeCampaign is asked anyway, and a null campaign or a
     * failed condition queues nothing.
     */
    private fun queueNativeCampaign() {
        lifecycleScope.launch {
            runCatching { nativePopUpRepository.fetchNativeCampaign() }.onFailure { Timber.w(it) }
            val campaign = nativePopUpRepository.getNativeCampaign() ?: return@launch
            if (!NativeCampaignPopupCondition(campaign, this@DashboardActivity)()) return@launch
            popupQueue.push(POPUP_CAMPAIGN, PopupQueue.Priority.MEDIUM, campaign) {
                PopupCampaignDialogFragment.show(supportFragmentManager, campaign, ScreenNames.HOME)
                // The impression is saved as the popup is shown, using the campaign's id.
                nativePopUpRepository.saveCampaignImpression(CampaignImpression().apply { id = campaign.id })
            }
        }
    }

    /**
     * A version below the minimum supported one gets the forced upgrade; StartActivity already
     * offers the optional one at start.
     */
    private fun queueUpgrade() {
        // Each config value is taken from the first emission of its flow. If either value is null
        // or empty, no upgrade popup is queued.
        lifecycleScope.launch {
            val minSupportedVersion = remoteConfigRepository.getStringFlow(RemoteConfigKey.MinSupportedAppVersion).first()
            val latestVersion = remoteConfigRepository.getStringFlow(RemoteConfigKey.LatestAppVersion).first()
            if (minSupportedVersion.isNullOrEmpty() || latestVersion.isNullOrEmpty()) return@launch
            val currentVersion = String.format("%d.%d.%d", 25, 3, 0)
            // Only a FORCED update type is queued, with CRITICAL priority.
            if (UpdateRequest(currentVersion, minSupportedVersion, latestVersion).determineUpdateType() != UpdateRequest.Type.FORCED) {
                return@launch
            }
            popupQueue.push(POPUP_UPGRADE, PopupQueue.Priority.CRITICAL) {
                UpgradeDialogFragment().apply { newInstance(true, currentVersion) }
                    .show(supportFragmentManager, POPUP_UPGRADE)
            }
        }
    }

    /**
     * The availability code is read once at creation. If the check asks for it, Play Services' own
     * error dialog is queued with REQUEST_PLAY_SERVICES.
     */
    private fun queueGooglePlayServicesCheck() {
        val availability = GoogleApiAvailability.getInstance()
        val code = availability.isGooglePlayServicesAvailable(this)
        if (GooglePlayServicesAvailabilityCheck(code, availability)()) {
            popupQueue.push(POPUP_PLAY_SERVICES, PopupQueue.Priority.CRITICAL) {
                availability.showErrorDialogFragment(this, code, REQUEST_PLAY_SERVICES)
            }
        }
    }

    /**
     * The rating request: the in-app review when the review handler's counts call for it, else
     * the app's own rating dialog once a paid user has sent study progress (state 1).
     */
    private fun queueRating() {
        // Checked on each resume. The in-app review is requested only when the handler says so,
        // and its flow is launched only if the request succeeds.
        if (appReviewHandler.shouldShowReview()) {
            val manager = ReviewManagerFactory.create(this)
            manager.requestReviewFlow().addOnSuccessListener { reviewInfo ->
                LaunchReviewFlowCallback(manager, this)(reviewInfo)
            }
        } else if (applicationSharedValuePreference.ratingDialogState == 1) {
            // The lowest priority, so every other queued popup is shown before it.
            popupQueue.push(POPUP_RATING, PopupQueue.Priority.LOW) {
                GooglePlayRatingDialogFragment.show(supportFragmentManager)
            }
        }
    }

    /**
     * A popup is shown only when none is marked shown, the queue holds one, and the lifecycle is
     * at least RESUMED. Otherwise the call returns and the item stays queued.
     */
    private fun showNextPopup() {
        if (shownPopupName != null || !popupQueue.hasNext()) return
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return
        val item = popupQueue.next()
        // The name is set before shouldShow runs, so a push made while the popup is being shown
        // cannot start a second one.
        shownPopupName = item.name
        item.shouldShow()
    }

    private val popupDismissCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        // The destruction of any DialogFragment on the support fragment manager, while a popup is
        // marked shown, clears the mark and shows the next queued popup.
        override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
            if (f is DialogFragment && shownPopupName != null) {
                shownPopupName = null
                showNextPopup()
            }
        }
    }

    /**
     * True when nothing was shown yet or the stored date is at least the given days ago.
     */
    private fun isIntervalPassed(lastShownDate: String?, intervalDays: Long): Boolean {
        // A missing, empty or unparsable date counts as never shown and returns true.
        val lastShown = lastShownDate?.takeIf { it.isNotEmpty() }
            ?.let { runCatching { LocalDate.parse(it) }.getOrNull() }
            ?: return true
        // Example: with an interval of 1, a date of yesterday gives yesterday plus 1, which is
        // today, so the result is true. A date of today gives tomorrow, so the result is false.
        return !LocalDate.now().isBefore(lastShown.plusDays(intervalDays))
    }

    companion object {
        /**
         * These extra keys are read in onCreate, onNewIntent and handleIntent. All except the deep
         * link extra are removed once handled.
         */
        private const val EXTRA_NEXT_INTENT = "nextIntent"
        private const val EXTRA_NEXT_INTENT_FOR_RESULT = "nextIntentForResult"
        private const val EXTRA_INITIAL_PAGE_ID = "initialPageId"
        private const val EXTRA_DEEP_LINK_URI = "deepLinkUri"
        private const val EXTRA_COURSE_SET = "courseSet"
        private const val EXTRA_MY_PAGE_TAB_TYPE = "myPageTabType"
        private const val EXTRA_MOVE_TO_FIRST_TAB = "moveToFirstTab"
        private const val NO_PAGE_ID = -1
        /**
         * Request codes for startActivityForResult and for the Play Services error dialog.
         */
        private const val REQUEST_NEXT_INTENT = 1
        private const val REQUEST_PLAY_SERVICES = 2

        /**
         * These popup names are the queue names and also the fragment tags for the dialogs shown
         * under them.
         */
        private const val POPUP_IMPORTANT_NEWS = "importantNoticeDialog"
        private const val POPUP_WEB_DM = "webDmDialog"
        private const val POPUP_IAB_WARNING = "iabWarningDialog"
        private const val POPUP_CAMPAIGN = "campaignDialog"
        private const val POPUP_UPGRADE = "upgradeDialog"
        private const val POPUP_PLAY_SERVICES = "playServicesDialog"
        private const val POPUP_RATING = "ratingDialog"

        /**
         * The dashboard on top of the task, which then opens nextIntent and the page that
         * initialPageId (an R.id.m_* page id) names.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, nextIntent: Intent? = null, initialPageId: Int = NO_PAGE_ID): Intent =
            Intent(context, DashboardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_INITIAL_PAGE_ID, initialPageId)
                .apply { if (nextIntent != null) putExtra(EXTRA_NEXT_INTENT, nextIntent) }

        /**
         * Passes all three arguments straight to createIntent.
         */
        fun createPageIntent(context: Context, nextIntent: Intent?, initialPageId: Int): Intent =
            createIntent(context, nextIntent, initialPageId)

        /**
         * The uri is read in onCreate or onNewIntent and converted to a destination.
         */
        fun createDeepLinkIntent(context: Context, nextIntent: Intent?, uri: Uri): Intent =
            createIntent(context, nextIntent).putExtra(EXTRA_DEEP_LINK_URI, uri)

        /**
         * A new task with only the dashboard, as after a purchase.
         */
        fun createClearTaskIntent(context: Context): Intent =
            Intent(context, DashboardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * handleIntent selects this course set in the shared view model and then the course
         * gallery tab, if the user has it.
         */
        fun createCourseGalleryIntent(context: Context, courseSetId: String, activeCourseSubsetId: String?): Intent =
            createIntent(context).putExtra(
                EXTRA_COURSE_SET,
                SharedCourseGalleryViewModel.CourseSet(courseSetId, activeCourseSubsetId),
            )

        /**
         * The tab type is read back with getSerializableExtra as a MyPageTabType.
         */
        fun createMyPageIntent(context: Context, tabType: MyPageTabType): Intent =
            createIntent(context).putExtra(EXTRA_MY_PAGE_TAB_TYPE, tabType)

        fun createProfileIntent(activity: Activity): Intent =
            createMyPageIntent(activity, MyPageTabType.PROFILE)

        /**
         * Opens the page and starts intent for a result; a RESULT_OK fetches the user again.
         */
        fun createIntentWithResult(context: Context, intent: Intent, initialPageId: Int): Intent =
            createIntent(context, intent, initialPageId).putExtra(EXTRA_NEXT_INTENT_FOR_RESULT, true)

        /**
         * Back on the first tab with the user fetched again, as after a restored purchase.
         */
        fun createMovingToFirstTabIntent(activity: Activity): Intent =
            createIntent(activity).putExtra(EXTRA_MOVE_TO_FIRST_TAB, true)

        /**
         * Puts the same first-tab extra as createMovingToFirstTabIntent, starting from a Context.
         */
        fun createWithInitialPageIntent(context: Context): Intent =
            createIntent(context).putExtra(EXTRA_MOVE_TO_FIRST_TAB, true)
    }
}
