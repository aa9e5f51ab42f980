/*
 * Shows one course's details: it reads the course ID and display options from a bundle stored
 * under the "extra" intent key, asks CourseViewModel to load the course, and rebuilds its tabs,
 * action button and menu each time the course LiveData emits. Several observers switch views by
 * load state, swap the my-course icon and log bookmark events. The options menu depends on the
 * shared lateinit course field and the isBookmarked flag, so it is rebuilt through
 * invalidateOptionsMenu whenever either changes or study guide access changes. The companion
 * object writes the same bundle keys that onCreate, setupTabs and updateActionButton read back.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.Document
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.ActivityCourseDetailBinding
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.setEndDrawableRes
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.views.ReloadView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import com.meldenor.school.assignment.firebase.analytics.Event as FirebaseEvent

class CourseDetailActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var uriNavigator: UriNavigator
    @Inject
    lateinit var userSpecificValuePreference: UserSpecificValuePreference
    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    /**
     * Lazy, so viewModelFactory is first read only when the view model is first used in onCreate,
     * after injection.
     */
    private val courseViewModel: CourseViewModel by viewModels { viewModelFactory }

    private lateinit var binding: ActivityCourseDetailBinding

    /**
     * Set only by the course observer; menu handlers and helpers check isInitialized because they
     * can run before the first course arrives.
     */
    private lateinit var course: CourseWithUsage

    /**
     * True when the activity is being recreated from saved state; the course observer then skips
     * opening the topic lesson, so it opens only once, on the first course emission of a fresh
     * launch.
     */
    private var isFirstCreate: Boolean = false
    /**
     * Holds the latest value of textbookSaleFlow and only chooses between the two purchase menu
     * titles.
     */
    private var isBookmarked: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection must happen before courseViewModel is touched, because its lazy delegate reads
        // the lateinit viewModelFactory and would throw if that were unset.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_course_detail)
        binding.lifecycleOwner = this

        // Without the "extra" bundle or its courseId the activity crashes at once rather than
        // loading nothing.
        val courseId = intent.getBundleExtra("extra")?.getString("courseId")
            ?: throw IllegalStateException("Course ID provided is null")
        courseViewModel.setCourseId(courseId)
        binding.setViewModel(courseViewModel)

        binding.reloadView.setOnClickListener(ReloadView.OnClickListener { courseViewModel.requestCourse() })
        binding.myCourseRegistration.setOnClickListener { courseViewModel.toggleBookmark() }

        courseViewModel.requestCourse()
        courseViewModel.fetchCurrentTextSale()

        val actionBar = supportActionBar
        actionBar?.apply {
            @Suppress("DEPRECATION")
            elevation = 0f
            setDisplayHomeAsUpEnabled(true)
            title = null
        }

        isFirstCreate = savedInstanceState != null

        courseViewModel.getCourseWithUsage().observe(this) {
            it ?: return@observe
            course = it
            supportActionBar?.title = course.name

            setupTabs(course)
            updateActionButton()

            invalidateOptionsMenu()

            // Example: launched by createTopicArgs with topicId "t1" and no saved state, the first
            // course emission opens the lesson for "t1" and sets the flag so later emissions do
            // not. An empty topicId opens nothing.
            if (!isFirstCreate) {
                isFirstCreate = true
                val bundle = intent?.getBundleExtra("extra")

                bundle?.getString("topicId")?.let { topicId ->
                    if (topicId.isNotEmpty()) {
                        startActivity(LessonActivityLauncher.createReferrerIntent(this, topicId, fromCourseDetails = true))
                    }
                }
            }
        }
        // Each of the three views is visible for exactly one data state, so at most one of them
        // shows at a time.
        courseViewModel.getDataStateLiveData().observe(this) { dataState ->
            binding.contentContainer.visibility =
                if (dataState == CourseViewModel.CourseDataState.LOADING) View.VISIBLE else View.GONE
            binding.bottomLayout.visibility =
                if (dataState == CourseViewModel.CourseDataState.LOADED) View.VISIBLE else View.GONE
            binding.reloadView.visibility =
                if (dataState == CourseViewModel.CourseDataState.ERROR) View.VISIBLE else View.GONE
        }
        courseViewModel.getIsMyCourse().observe(this) { isMyCourse ->
            setEndDrawableRes(
                binding.myCourseRegistration,
                if (isMyCourse) R.drawable.ic_my_course_added else R.drawable.ic_my_course_add
            )
        }
        courseViewModel.getStudyGuideAccess().observe(this) {
            invalidateOptionsMenu()
        }
        courseViewModel.getViewEvents().observe(this) { event ->
            when (event) {
                is CourseViewModel.ViewEvent.SendBookmarkLog -> {
                    val courseId = event.courseId
                    val type = if (event.added) Event.AddMyCourse.Type.ADD else Event.AddMyCourse.Type.DELETE
                    // Both requireNotNull calls throw if the pager has no
                    // CourseDetailsPagerAdapter or the current page is not a BaseFragment; the
                    // page's screen name goes into the analytics event.
                    val adapter = requireNotNull((binding.viewPager.adapter as? CourseDetailsPagerAdapter))
                    val fragment = requireNotNull(adapter.getItem(binding.viewPager.currentItem) as? BaseFragment)
                    Analytics.trackEvent(Event.AddMyCourse(courseId, type, fragment.screenNames.name))
                    Logger.getInstance().log(
                        FirebaseEvent.newBuilder()
                            .setType(FirebaseEvent.Type.ADD_MY_COURSE)
                            .setCourseId(event.courseId.value)
                            .setMyCourseType(
                                if (event.added) FirebaseEvent.MyCourseType.ADD else FirebaseEvent.MyCourseType.DELETE
                            )
                    )
                }

                is CourseViewModel.ViewEvent.ShowError -> {
                    showResToast(event.error.errorMsgResourceId)
                }
                else -> {
                    // do nothing
                }
            }
        }

        // Collected in lifecycleScope, so it stops when the activity is destroyed; every value
        // forces the menu to be rebuilt with the matching purchase title.
        courseViewModel.textbookSaleFlow.onEach {
            isBookmarked = it
            invalidateOptionsMenu()
        }.launchIn(lifecycleScope)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.course_detail, menu)

        // Before the course loads, only the inflated menu is shown; the observer later calls
        // invalidateOptionsMenu to rebuild it fully.
        if (!::course.isInitialized) {
            return super.onCreateOptionsMenu(menu)
        }

        val id = if (isBookmarked) R.string.textbook_purchase_sale else R.string.textbook_purchase
        Util.setMenuItemTitle(menu, R.id.menu_purchase_textbook, id)
        // The purchase item is removed unless the active user both has study guide access and is a
        // school user.
        if (!courseViewModel.hasActiveUserStudyGuide() || !activeUserHolder.getActiveUser().isSchoolUser) {
            val menuItemChapterDocument = menu.findItem(R.id.menu_purchase_textbook)
            if (menuItemChapterDocument != null) {
                menu.removeItem(R.id.menu_purchase_textbook)
            }
        }

        if (course.documents?.isEmpty() == true) {
            return super.onCreateOptionsMenu(menu)
        }

        Util.setMenuItemShowAsAction(menu, R.id.menu_purchase_textbook, false)
        val documents = course.documents ?: return super.onCreateOptionsMenu(menu)
        // Each document gets item ID index plus 100 and menu order index; for example, two
        // documents become IDs 100 and 101, and onOptionsItemSelected maps an ID back to its
        // document the same way.
        documents.forEachIndexed { i, doc ->
            menu.add(0, i + 100, i, doc.description)
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
            R.id.menu_purchase_textbook -> {
                if (!::course.isInitialized) return false

                val destination = UriNavigator.Destination.WebView.Pattern(
                    QLearnUrlPattern.PurchaseTextBook(
                        course.id,
                        QLearnUrlPattern.PurchaseTextBook.Referrer.TOP_RIGHT_MENU
                    )
                )
                uriNavigator.navigate(this, destination)
                return true
            }
        }
        // Any ID not handled above is treated as a document item, so the course must be loaded to
        // look it up.
        if (!::course.isInitialized) return false

        course.documents?.forEachIndexed { index, doc ->
            if (item.itemId == index + 100) {
                showDocumentStatus(doc)
                return true
            }
        }
        return true
    }

    /**
     * Runs after onCreateOptionsMenu on every rebuild, showing or hiding the purchase item by
     * study guide access alone.
     */
    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        Util.setMenuItemVisible(menu, R.id.menu_purchase_textbook, courseViewModel.hasActiveUserStudyGuide())

        return true
    }

    private fun showDocumentStatus(document: Document) {
        if (!::course.isInitialized) return
        // downloadDocument returns whether the download was accepted; when it was, the toast also
        // says whether the device is offline.
        if (courseViewModel.downloadDocument(course, document)) {
            if (!NetworkHelper.isNetworkAvailable(this@CourseDetailActivity)) {
                Toast.makeText(
                    this@CourseDetailActivity,
                    R.string.document_download_offline,
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this@CourseDetailActivity,
                    R.string.document_download_started,
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                this@CourseDetailActivity,
                R.string.document_download_failed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Called on every course emission; it builds a new adapter each time and clears old tabs
     * before linking the tab layout, so tabs are not doubled.
     */
    private fun setupTabs(course: CourseWithUsage) {
        val courseId = course.id

        val fromHome = intent?.getBooleanExtra(ARG_FROM_HOME, false) ?: false
        val pagerAdapter = CourseDetailsPagerAdapter(
            supportFragmentManager,
            CourseDetailsPagerAdapter.buildPages(this, courseId, fromHome)
        )

        binding.viewPager.adapter = pagerAdapter
        binding.tabLayout.removeAllTabs()
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        // Bundle.getInt returns 0 when the key is absent, so the first tab is the default;
        // createTopicArgs always asks for tab 1.
        val index = intent?.getBundleExtra("extra")?.getInt("initialTabIndex") ?: 0
        binding.viewPager.currentItem = index
    }

    /**
     * Stored in the args bundle as a Serializable and read back by updateActionButton.
     */
    private enum class ActionButtonType {
        START_COURSE,
        NONE,
    }

    private fun updateActionButton() {
        // A missing bundle, key or value of another type gives null, which hides the button area
        // like NONE.
        val actionButtonType = intent.getBundleExtra("extra")?.getSerializable("actionButtonType") as? ActionButtonType

        when {
            actionButtonType == null -> binding.buttonWrapperV.visibility = View.GONE
            // Only the button's own visibility is set here; the wrapper keeps its layout
            // visibility.
            actionButtonType == ActionButtonType.START_COURSE -> {
                binding.actionButton.apply {
                    setOnClickListener { openFirstLesson() }
                    visibility = View.VISIBLE
                }
            }
            actionButtonType == ActionButtonType.NONE -> {
                binding.buttonWrapperV.visibility = View.GONE
            }
            else -> {
                // do nothing
            }
        }
    }

    private fun openFirstLesson() {
        if (!::course.isInitialized) return
        // Opens the first topic of the first bundle; if either list is null or empty, nothing
        // happens.
        val topic = course.bundles?.firstOrNull()?.topics?.firstOrNull() ?: return
        startActivity(LessonActivityLauncher.createReferrerIntent(this, topic.id, null, true))
    }

    companion object {

        /**
         * Keys written here must match the strings read in onCreate, setupTabs and
         * updateActionButton.
         */
        private fun createArgs(
            courseId: String,
            initialTabIndex: Int,
            trampoline: Boolean,
            actionButtonType: ActionButtonType
        ): Bundle = Bundle().apply {
            putString("courseId", courseId)
            putInt("initialTabIndex", initialTabIndex)
            putBoolean("trampoline", trampoline)
            putSerializable("actionButtonType", actionButtonType)
        }

        fun createStartCourseArgs(courseId: String, initialTabIndex: Int): Bundle {
            return createArgs(courseId, initialTabIndex, false, ActionButtonType.START_COURSE)
        }

        /**
         * The optional topicId makes onCreate open that topic's lesson on a fresh launch, on top
         * of the tab 1 start-course screen.
         */
        fun createTopicArgs(courseId: String, topicId: String?): Bundle {
            return createArgs(courseId, 1, false, ActionButtonType.START_COURSE).apply {
                topicId?.let { putString("topicId", it) }
            }
        }

        fun createArgsWithoutAction(courseId: String, initialTabIndex: Int, trampoline: Boolean): Bundle {
            return createArgs(courseId, initialTabIndex, trampoline, ActionButtonType.NONE)
        }

        private const val ARG_FROM_HOME = "ARG_FROM_HOME"

        /**
         * The args bundle travels under the "extra" key, while the from-home flag is a separate
         * top-level extra read by setupTabs.
         */
        fun createIntent(context: Context, bundle: Bundle, fromHome: Boolean = false): Intent {
            return Intent(context, CourseDetailActivity::class.java)
                .putExtra("extra", bundle)
                .putExtra(ARG_FROM_HOME, fromHome)
        }

        fun launch(context: Context, bundle: Bundle, fromHome: Boolean) {
            context.startActivity(createIntent(context, bundle, fromHome))
        }

        fun launchFromFragment(fragment: Fragment, bundle: Bundle) {
            // If the fragment has no context, for example when it is detached, nothing is
            // launched.
            fragment.context?.apply {
                fragment.startActivity(createIntent(this, bundle))
            }
        }
    }
}
