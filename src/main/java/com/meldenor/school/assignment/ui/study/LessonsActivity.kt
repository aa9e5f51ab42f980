/*
 * Runs the lesson screen for one topic. readIntent takes the topic, the schedule and optional
 * referrers from saved state or the intent and passes them to LessonsViewModel.startLesson. After
 * that the activity only reacts to two LiveData streams. viewState is drawn into the toolbar,
 * bookmark toggles, drawer lock, error fragment and the split between the contents and PDF
 * containers. effectsLiveData carries one-shot effects: it swaps chapter, quiz or result fragments
 * into the contents container, opens the web view or dashboard, shows dialogs and logs analytics.
 * onSaveInstanceState writes the keys readIntent reads back, so the two must change together.
 */
package com.meldenor.school.assignment.ui.study

import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event
import com.meldenor.school.assignment.databinding.ActivityLessonsPaneBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.getRequiredBoolean
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TopicForbiddenError
import com.meldenor.school.assignment.lib.error.VideoForbiddenDuringTestError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.model.answers.AnswerType
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.ui.study.drawer.ChapterItem
import com.meldenor.school.assignment.ui.study.drawer.TopicPaneItemType
import com.meldenor.school.assignment.ui.study.drawer.getDrawerWidth
import com.meldenor.school.assignment.ui.study.error.ErrorFragment
import com.meldenor.school.assignment.ui.study.error.TopicPaneLoadError
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizFragment
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizFragment
import com.meldenor.school.assignment.ui.study.quiz.dictation.QuizDictationFragment
import com.meldenor.school.assignment.ui.study.read_aloud_training.ReadAloudTrainingFragment
import com.meldenor.school.assignment.ui.study.result.ResultFragment
import com.meldenor.school.assignment.ui.study.result.ResultType
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch

class LessonsActivity : FullscreenSupportActivity() {

    companion object {
        /**
         * Each KEY_/EXTRA_ pair holds the same string, so one name serves both the intent extras
         * and the saved-state bundle.
         */
        private const val KEY_FROM_COURSE_DETAILS: String = "com.meldenor.school.assignment.ui.study.topic_pane.FROM_COURSE_DETAILS"
        private const val EXTRA_FROM_COURSE_DETAILS: String = KEY_FROM_COURSE_DETAILS
        private const val KEY_FROM_RESULTS: String = "com.meldenor.school.assignment.ui.study.topic_pane.FROM_RESULTS"
        private const val KEY_SHOULD_SHOW_RESULTS: String = "com.meldenor.school.assignment.ui.study.topic_pane.SHOULD_SHOW_RESULTS"
        private const val EXTRA_FROM_RESULTS: String = KEY_FROM_RESULTS
        private const val EXTRA_CHAPTER_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID"
        /**
         * Read with a default of -1 from both the intent and saved state, and passed unchanged to
         * startLesson as initialLessonIndex.
         */
        private const val EXTRA_LESSON_INDEX: String = "com.meldenor.school.assignment.ui.study.topic_pane.LESSON_INDEX"
        private const val KEY_TOPIC_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val EXTRA_TOPIC_ID: String = KEY_TOPIC_ID
        private const val KEY_SCHEDULE_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"
        private const val EXTRA_SCHEDULE_ID: String = KEY_SCHEDULE_ID
        private const val KEY_QUIZ_AND_REVIEW: String = "com.meldenor.school.assignment.ui.study.topic_pane.QUIZ_AND_REVIEW"
        private const val EXTRA_QUIZ_AND_REVIEW: String = KEY_QUIZ_AND_REVIEW
        private const val KEY_STUDENT_GROUP_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.STUDENT_GROUP_ID"
        private const val KEY_COURSE_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.COURSE_ID"
        private const val KEY_TRACKING_REFERRER_CHAPTER_SEARCH: String = "com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH"
        private const val EXTRA_TRACKING_REFERRER_CHAPTER_SEARCH: String = KEY_TRACKING_REFERRER_CHAPTER_SEARCH
        private const val KEY_REFERRER_SCREEN: String = "com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN"
        /**
         * Same string as EXTRA_CHAPTER_ID, so a saved chapter and a launch chapter share one key
         * name.
         */
        private const val KEY_CHAPTER_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID"
        private const val KEY_QUESTION_ID: String = "com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID"
        /**
         * Written as viewModel.pdfViewMode.toString() and parsed back with PdfViewMode.valueOf, so
         * the stored text must be an enum constant name.
         */
        private const val KEY_PDF_VIEW_MODE: String = "com.meldenor.school.assignment.ui.study.topic_pane.PDF_VIEW_MODE"
    }

    /**
     * Injected in onCreate before anything reads viewModel; the viewModels delegate below is lazy
     * and needs this factory on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: ActivityLessonsPaneBinding

    /**
     * Set only by readIntent; the fragment builders and the error path read them, so they must not
     * run before readIntent has filled them.
     */
    private lateinit var topicId: String
    private lateinit var scheduleId: String
    /**
     * Picks the web destination in SwitchToWeb: this is tried first, then courseId.
     */
    private var studentGroupId: String? = null
    private var courseId: String? = null
    private var trackingReferrerChapterSearch: String? = null
    private var referrerScreen: String? = null
    private var quizAndReview: Boolean = false
    private var pdfVisible: Boolean = false
    private var fromCourseDetails: Boolean = false
    private var fromResults: Boolean = false
    private var shouldShowResults: Boolean = false
    /**
     * The last delayed layout swap queued by PdfViewMode.HIDDEN. Each non-fullscreen
     * applyVideoLayout cancels it first, so an older swap cannot undo a newer mode.
     */
    private var pendingHideRunnable: Runnable? = null
    /**
     * Bound to the main looper, so the delayed swap changes views on the UI thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Logs the click even when openTopicPane then does nothing because the drawer is locked
     * closed.
     */
    private fun onTopicPaneClicked(view: View) {
        Analytics.trackEvent(Event.ClickTopicPane)
        openTopicPane()
    }

    /**
     * Attached to both toggle buttons. renderViewState shows at most one of them, and the view
     * model decides whether the bookmark is added or removed.
     */
    private fun onMyCourseToggleClicked(view: View) {
        viewModel.toggleBookmark()
    }

    /**
     * Lazily created with viewModelFactory and scoped to this activity, so it survives recreation
     * along with its state.
     */
    private val viewModel: LessonsViewModel by viewModels { viewModelFactory }

    /**
     * Wired to subtitleText in onCreate.
     */
    private fun onPrimaryButtonClicked(view: View) {
        viewModel.selectNextChapter()
    }

    /**
     * Wired to titleText in onCreate.
     */
    private fun onSecondaryButtonClicked(view: View) {
        viewModel.selectCurrentChapter()
    }

    /**
     * Does nothing while the start drawer is locked closed, which renderViewState sets during
     * loading or error. It opens the drawer only if it is not already open.
     */
    private fun openTopicPane() {
        binding.drawerLayout.apply {
            if (getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_CLOSED) {
                return
            }
            if (!isDrawerOpen(GravityCompat.START)) {
                openDrawer(GravityCompat.START)
            }
        }
    }

    private fun getPdfContainer(binding: ActivityLessonsPaneBinding): FrameLayout {
        return binding.contents.findViewById(R.id.pdf_container)
    }

    /**
     * Applies one LessonViewState in full on each emission. For example, isLoading=true locks the
     * drawer, hides the PDF container and skips applyVideoLayout, so the previous split stays
     * until loading ends.
     */
    private fun renderViewState(lessonViewState: LessonViewState) {
        // The drawer becomes usable only when loaded and error-free. isLoading=false with a
        // NetworkError still locks it.
        if (!lessonViewState.isLoading && lessonViewState.error == null) {
            unlockDrawer()
        } else {
            lockDrawer()
        }
        supportActionBar?.apply {
            title = lessonViewState.courseName
            subtitle = lessonViewState.topicName
        }
        // Hands the same state to the layout's data-binding expressions.
        binding.viewState = lessonViewState
        // Show or remove error fragment
        lessonViewState.error?.let { error ->
            val topicPaneLoadError = when (error) {
                is NetworkError -> TopicPaneLoadError.NETWORK_ERROR
                is VideoForbiddenDuringTestError -> TopicPaneLoadError.FORBIDDEN_DURING_TEST_ERROR
                is TopicForbiddenError -> TopicPaneLoadError.FORBIDDEN_ERROR
                else -> TopicPaneLoadError.UNKNOWN_ERROR
            }
            // Every emission that carries an error replaces the contents with a new ErrorFragment
            // built for the current topicId.
            supportFragmentManager.commit {
                replace(R.id.contents_container, ErrorFragment.newInstance(topicId, topicPaneLoadError))
            }
        } ?: run {
            // Collected before the transaction. When the state has no error, every ErrorFragment
            // is removed; if there are none, the commit is empty.
            val errorFragments = supportFragmentManager.fragments.filterIsInstance<ErrorFragment>()
            supportFragmentManager.commit {
                errorFragments.forEach { remove(it) }
            }
        }
        // Shown once loading ends. applyVideoLayout below may hide it again in fullscreen.
        getPdfContainer(binding).visibility = if (lessonViewState.isLoading) View.GONE else View.VISIBLE
        // The off button becomes INVISIBLE and keeps its space, while the on button becomes GONE.
        // Enabled and bookmarked gives off INVISIBLE and on VISIBLE; disabled hides both.
        binding.toggleMyCourseButtonOff.visibility = if (lessonViewState.toggleBookmarkEnabled && !lessonViewState.isBookmarked) View.VISIBLE else View.INVISIBLE
        binding.toggleMyCourseButtonOn.visibility = if (lessonViewState.toggleBookmarkEnabled && lessonViewState.isBookmarked) View.VISIBLE else View.GONE
        // The container split is applied only once loading has finished.
        if (!lessonViewState.isLoading) {
            applyVideoLayout(lessonViewState.videoFullscreen, lessonViewState.pdfViewMode)
        }
    }

    /**
     * In fullscreen video the contents container fills the screen and the PDF container is hidden,
     * and pdfViewMode is ignored. Otherwise the mode chooses how the two containers share the
     * space.
     */
    private fun applyVideoLayout(videoFullscreen: Boolean, pdfViewMode: PdfViewMode) {
        if (videoFullscreen) {
            val maximizeParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            getContentsContainer(binding).layoutParams = maximizeParams
            getPdfContainer(binding).visibility = View.GONE
            return
        }

        // New parameter objects are built on each call, so the containers never share one instance
        // across calls.
        val maximizeParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        val minimizeParams = LinearLayout.LayoutParams(0, 0)
        // Cancels a swap queued by an earlier HIDDEN call before the new mode is applied.
        pendingHideRunnable?.let { handler.removeCallbacks(it) }
        when (pdfViewMode) {
            // The contents container's own params are resized by MediaPresenter.applyVideoSize and
            // assigned back. The assignment makes the view lay out again. The PDF container is set
            // to MATCH_PARENT.
            PdfViewMode.WITH_VIDEO -> {
                getContentsContainer(binding).apply {
                    val params = layoutParams
                    MediaPresenter.applyVideoSize(this@LessonsActivity, params)
                    layoutParams = params
                }
                getPdfContainer(binding).layoutParams = maximizeParams
            }
            // Contents shrink to 0x0 so the PDF container takes the whole area.
            PdfViewMode.FULL_SCREEN -> {
                getContentsContainer(binding).layoutParams = minimizeParams
                getPdfContainer(binding).layoutParams = maximizeParams
            }
            PdfViewMode.HIDDEN -> {
                // Contents are hidden at once, while the size swap waits one platform
                // short-animation interval and then shows them again. A second HIDDEN call
                // replaces the queued runnable instead of adding another.
                binding.contents.visibility = View.GONE
                val runnable = Runnable { applyLayoutParams(maximizeParams, minimizeParams) }
                handler.postDelayed(runnable, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                // Kept so the next applyVideoLayout call can cancel it with removeCallbacks.
                pendingHideRunnable = runnable
            }
            else -> {}
        }
    }

    /**
     * Runs only from the HIDDEN runnable. It gives the contents full size, collapses the PDF
     * container to 0x0 and makes the contents visible again.
     */
    private fun applyLayoutParams(maximizeParams: LinearLayout.LayoutParams, minimizeParams: LinearLayout.LayoutParams) {
        getContentsContainer(binding).layoutParams = maximizeParams
        getPdfContainer(binding).layoutParams = minimizeParams
        binding.contents.visibility = View.VISIBLE
    }

    /**
     * Mirrors openTopicPane. It skips a drawer locked open and closes only one that is open.
     */
    private fun closeDrawer() {
        binding.drawerLayout.apply {
            if (getDrawerLockMode(GravityCompat.START) == DrawerLayout.LOCK_MODE_LOCKED_OPEN) {
                return
            }
            if (isDrawerOpen(GravityCompat.START)) {
                closeDrawer(GravityCompat.START)
            }
        }
    }

    /**
     * Builds a fresh fragment for a chapter item. VIDEO also gets the search and screen referrers.
     * Any other item type reaching OpenChapter throws UnsupportedOperationException.
     */
    private fun createChapterFragment(chapterItem: ChapterItem): Fragment {
        return when (chapterItem.itemType) {
            TopicPaneItemType.VIDEO -> {
                VideoChapterFragment.newInstance(
                    topicId = topicId,
                    scheduleId = scheduleId,
                    chapterId = chapterItem.chapterId,
                    chapterSearchReferrer = trackingReferrerChapterSearch,
                    screenReferrer = referrerScreen,
                )
            }
            TopicPaneItemType.TEXT -> TextChapterFragment.newInstance(topicId, scheduleId, chapterItem.chapterId)
            TopicPaneItemType.RAT -> ReadAloudTrainingFragment.newInstance(topicId, scheduleId, chapterItem.chapterId)
            else -> throw UnsupportedOperationException()
        }
    }

    private fun getContentsContainer(binding: ActivityLessonsPaneBinding): FrameLayout {
        return binding.contents.findViewById(R.id.contents_container)
    }

    /**
     * Handles each effect once as it arrives from effectsLiveData. Fragment effects replace
     * whatever is in contents_container and then close the drawer.
     */
    private fun handleViewEffect(viewEffect: LessonViewEffect) {
        when (viewEffect) {
            is OpenChapter -> {
                val item = viewEffect.chapterItem
                val fragmentManager = supportFragmentManager
                // A fragment already registered under the chapter id is reused; otherwise a new
                // one is built. The tag given to replace is what the next lookup finds.
                val fragment = fragmentManager.findFragmentByTag(item.chapterId) ?: createChapterFragment(item)
                fragmentManager.commit {
                    replace(R.id.contents_container, fragment, item.chapterId)
                }
                // Needed because HIDDEN mode may have left the contents GONE.
                binding.contents.visibility = View.VISIBLE
                closeDrawer()
            }
            is OpenQuiz -> {
                val fragmentManager = supportFragmentManager
                val question = viewEffect.questionItem
                // Checks run in order: dictation wins, then exam mode, then self study. A
                // DICTATION question in exam mode gets QuizDictationFragment; an examMode of null
                // gets SelfStudyQuizFragment.
                val fragment = fragmentManager.findFragmentByTag(question.id) ?: if (question.answerType == AnswerType.DICTATION) {
                    QuizDictationFragment.newInstance(topicId, question.id, question.questionIndex)
                } else if (viewModel.topicPane?.examMode == true) {
                    ExaminationQuizFragment.newInstance(topicId, question.id)
                } else {
                    SelfStudyQuizFragment.newInstance(topicId, question.id)
                }
                fragmentManager.commit {
                    replace(R.id.contents_container, fragment, question.id)
                    // Runs while the transaction is built, so the contents become visible at once,
                    // not when the commit executes.
                    binding.contents.visibility = View.VISIBLE
                }
                closeDrawer()
            }
            is SwitchToWeb -> {
                // Prefers the student-group topic URL, then the course topic URL, and otherwise
                // shows a toast. The activity finishes in all three cases.
                studentGroupId?.let {
                    uriNavigator.navigate(this@LessonsActivity, UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.Topic(it, scheduleId, topicId)))
                } ?: courseId?.let { courseId ->
                    uriNavigator.navigate(this@LessonsActivity, UriNavigator.Destination.WebView.Pattern(pattern = QLearnUrlPattern.CourseTopic(courseId, topicId)))
                } ?: run {
                    showResToast(R.string.error_cannot_open_topic)
                }
                finish()
            }
            is ShowVideoDownloadFailure -> {
                // A dialog is shown only while resumed. An effect that arrives earlier is dropped
                // here and not shown later.
                if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    return
                }

                AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(R.string.video_download_failure_title)
                    .setMessage(R.string.video_download_failure_message)
                    .setPositiveButton(R.string.video_download_retry) { dialog: DialogInterface, _: Int ->
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so it is cancelled if the activity is
                            // destroyed. A null request ends the retry silently.
                            val request = viewModel.createDownloadRequest(viewEffect.videoChapterItem)
                            if (request != null) {
                                viewModel.startVideoDownload(request)
                            }
                        }
                    }
                    .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }
                    .show()
            }
            is OpenResult -> {
                showResult()
                closeDrawer()
            }
            is OpenDashboard -> {
                openDashboard()
            }
            is ShowUserCourseRegistrationError -> {
                showResToast(viewEffect.error.errorMsgResourceId)
            }
            is SendBookmarkLog -> {
                // The same bookmark change goes to two sinks: Analytics with the screen label
                // TOPIC_PANE, and the Firebase Logger with the raw courseId.value.
                val type = if (viewEffect.added) Event.AddMyCourse.Type.ADD else Event.AddMyCourse.Type.DELETE
                Analytics.trackEvent(Event.AddMyCourse(viewEffect.courseId, type, "TOPIC_PANE"))
                Logger.getInstance().log(
                    com.meldenor.school.assignment.firebase.analytics.Event.newBuilder().setType(
                        com.meldenor.school.assignment.firebase.analytics.Event.Type.ADD_MY_COURSE,
                    ).setCourseId(viewEffect.courseId.value).setMyCourseType(
                        if (viewEffect.added) {
                            com.meldenor.school.assignment.firebase.analytics.Event.MyCourseType.ADD
                        } else {
                            com.meldenor.school.assignment.firebase.analytics.Event.MyCourseType.DELETE
                        },
                    ),
                )
            }
        }
    }

    /**
     * Saved state wins over the intent. Saved state restores the chapter, question, lesson index
     * and PDF mode. The intent supplies only the chapter and lesson index, so a fresh start has no
     * question and no PDF mode.
     */
    private fun readIntent(intent: Intent, savedInstanceState: Bundle?) {
        var startChapterId: String? = null
        var startQuestionId: String? = null
        var startLesson: Int = -1
        var pdfViewMode: PdfViewMode? = null

        // True only when onNewIntent passes a new Intent object before setIntent. onCreate and
        // reloadFromIntent pass this.intent, so they keep the view state.
        if (intent != this.intent) {
            viewModel.resetViewState()
        }

        if (savedInstanceState != null) {
            topicId = savedInstanceState.getRequiredString(KEY_TOPIC_ID)
            scheduleId = savedInstanceState.getRequiredString(KEY_SCHEDULE_ID)
            quizAndReview = savedInstanceState.getRequiredBoolean(KEY_QUIZ_AND_REVIEW)
            val studentGroupId = savedInstanceState.getString(KEY_STUDENT_GROUP_ID)
            this.studentGroupId = studentGroupId
            courseId = savedInstanceState.getString(KEY_COURSE_ID)
            trackingReferrerChapterSearch = savedInstanceState.getString(KEY_TRACKING_REFERRER_CHAPTER_SEARCH)
            referrerScreen = savedInstanceState.getString(KEY_REFERRER_SCREEN)
            fromCourseDetails = savedInstanceState.getRequiredBoolean(KEY_FROM_COURSE_DETAILS)
            fromResults = savedInstanceState.getRequiredBoolean(KEY_FROM_RESULTS)
            shouldShowResults = savedInstanceState.getRequiredBoolean(KEY_SHOULD_SHOW_RESULTS)
            startChapterId = savedInstanceState.getString(KEY_CHAPTER_ID)
            startQuestionId = savedInstanceState.getString(KEY_QUESTION_ID)
            startLesson = savedInstanceState.getInt(EXTRA_LESSON_INDEX, -1)
            // Null when nothing was saved. valueOf throws on a name that is not a PdfViewMode
            // constant.
            pdfViewMode = savedInstanceState.getString(KEY_PDF_VIEW_MODE)?.let(PdfViewMode::valueOf)
        } else {
            topicId = intent.getStringExtraOrThrow(EXTRA_TOPIC_ID)
            scheduleId = intent.getStringExtraOrThrow(EXTRA_SCHEDULE_ID)
            quizAndReview = intent.getBooleanExtra(EXTRA_QUIZ_AND_REVIEW, false)
            studentGroupId = intent.getStringExtra(KEY_STUDENT_GROUP_ID)
            courseId = intent.getStringExtra(KEY_COURSE_ID)
            trackingReferrerChapterSearch = intent.getStringExtra(EXTRA_TRACKING_REFERRER_CHAPTER_SEARCH)
            referrerScreen = intent.getStringExtra(KEY_REFERRER_SCREEN)
            fromCourseDetails = intent.getBooleanExtra(EXTRA_FROM_COURSE_DETAILS, false)
            fromResults = intent.getBooleanExtra(EXTRA_FROM_RESULTS, false)
            shouldShowResults = intent.getBooleanExtra(KEY_SHOULD_SHOW_RESULTS, false)
            startChapterId = intent.getStringExtra(EXTRA_CHAPTER_ID)
            startLesson = intent.getIntExtra(EXTRA_LESSON_INDEX, -1)
        }

        // Sent after startLesson; later changes arrive through onConfigurationChanged.
        val orientation = resources.configuration.orientation
        viewModel.run {
            startLesson(
                topicId = topicId,
                scheduleId = scheduleId,
                initialChapterId = startChapterId,
                initialLessonIndex = startLesson,
                initialQuestionId = startQuestionId,
                quizAndReview = quizAndReview,
                fromResults = fromResults,
                shouldShowResults = shouldShowResults,
            )
            setOrientation(orientation)
            // Applied only when restored from saved state, after startLesson, so the restored mode
            // is set after the lesson has started.
            pdfViewMode?.let { setPdfViewMode(it) }
        }
    }

    /**
     * Starts the dashboard with request code 0 and finishes this activity straight away.
     */
    private fun openDashboard() {
        val intent = DashboardActivity.createWithInitialPageIntent(context = this)
        startActivityForResult(intent, 0)
        finish()
    }

    private fun showResult() {
        viewModel.quiz?.topicQuiz?.let { topicQuiz ->
            val topicId = topicQuiz.topic.id
            val scheduleId = if (topicQuiz.isExamination) {
                checkNotNull(topicQuiz.todoItem?.scheduleId)
            } else {
                topicQuiz.topic.scheduleId
            }
            val fragmentManager = supportFragmentManager
            val fragment = ResultFragment.newInstance(
                topicId = topicId,
                scheduleId = scheduleId,
                correctPercentage = viewModel.getScorePercent(topicQuiz),
                lastCorrectPercentage = viewModel.getLastTimeScorePercent(topicQuiz),
                resultType = if (topicQuiz.isExamination) ResultType.WITH_EXAM else ResultType.WITHOUT_EXAM,
                isQuizAndReview = viewModel.isQuizAndReview(topicQuiz.todoItem),
            )
            fragmentManager.commit {
                replace(R.id.contents_container, fragment, topicId)
            }
            binding.contents.visibility = View.VISIBLE
        }
    }

    /**
     * Closes the drawer before locking it, so a drawer that is open is closed first and then kept
     * closed.
     */
    fun lockDrawer() {
        closeDrawer()
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Uses the current intent (the launch one or the last one onNewIntent received) and no saved
     * state, so fields are re-read from its extras and the view state is not reset.
     */
    fun reloadFromIntent() {
        readIntent(intent, null)
    }

    fun unlockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Returns the flag as last set by readIntent from the intent or saved state.
     */
    fun isFromCourseDetails(): Boolean = fromCourseDetails

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Keeps the view model's orientation in step with each configuration change this activity
        // receives.
        viewModel.setOrientation(newConfig.orientation)
    }

    /**
     * Order matters here. Injection must come before any viewModel access. The drawer starts
     * locked closed until a loaded state unlocks it. Observers are attached before readIntent
     * starts the lesson.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getQLearnApp().getOrCreateLoginUserComponent().inject(this)

        binding = DataBindingUtil.setContentView<ActivityLessonsPaneBinding>(this, R.layout.activity_lessons_pane).also { binding ->
            setSupportActionBar(binding.toolbar)
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            binding.footerText.setOnClickListener(this::onTopicPaneClicked)
            listOf(binding.toggleMyCourseButtonOn, binding.toggleMyCourseButtonOff).forEach { view ->
                view.setOnClickListener(this::onMyCourseToggleClicked)
            }
            binding.subtitleText.setOnClickListener(this::onPrimaryButtonClicked)
            binding.titleText.setOnClickListener(this::onSecondaryButtonClicked)

            supportFragmentManager.commit {
                // Puts a new PdfWebViewFragment in the PDF container on every onCreate, including
                // after recreation.
                replace(R.id.pdf_container, PdfWebViewFragment())
            }
            val layoutParams: DrawerLayout.LayoutParams = binding.navigationView.layoutParams as DrawerLayout.LayoutParams
            // The width comes from getDrawerWidth instead of the layout file.
            layoutParams.width = this@LessonsActivity.getDrawerWidth()
            binding.navigationView.layoutParams = layoutParams
        }

        viewModel.viewState.observe(this) { state ->
            state?.let {
                renderViewState(it)
                // Tracks whether the last rendered state had finished loading.
                pdfVisible = !it.isLoading
            }
        }

        viewModel.effectsLiveData.observe(this) { effect ->
            effect?.let {
                handleViewEffect(it)
            }
        }

        readIntent(intent, savedInstanceState)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // readIntent must run before setIntent, because its reset check compares the new intent
        // with this.intent.
        readIntent(intent, null)
        setIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up button simply finishes this activity.
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These fields are written on every save, so readIntent's required reads find them after
        // recreation.
        outState.run {
            putBoolean(KEY_QUIZ_AND_REVIEW, quizAndReview)
            putString(KEY_TOPIC_ID, topicId)
            putString(KEY_SCHEDULE_ID, scheduleId)
            putString(KEY_STUDENT_GROUP_ID, studentGroupId)
            putString(KEY_COURSE_ID, courseId)
            putString(KEY_TRACKING_REFERRER_CHAPTER_SEARCH, trackingReferrerChapterSearch)
            putString(KEY_REFERRER_SCREEN, referrerScreen)
            putBoolean(KEY_FROM_COURSE_DETAILS, fromCourseDetails)
            putBoolean(KEY_FROM_RESULTS, fromResults)
            putBoolean(KEY_SHOULD_SHOW_RESULTS, shouldShowResults)
        }

        // With no topic pane loaded yet, the chapter, question and PDF mode are not saved, and
        // readIntent then reads null for them.
        val topicPane = viewModel.topicPane ?: return

        outState.run {
            putString(KEY_CHAPTER_ID, topicPane.currentChapterItem?.chapterId)
            putString(KEY_QUESTION_ID, topicPane.currentQuestionItem?.id)
            putString(KEY_PDF_VIEW_MODE, viewModel.pdfViewMode.toString())
        }
    }

    /**
     * Used by SwitchToWeb to open the topic in a web view.
     */
    @Inject
    lateinit var uriNavigator: UriNavigator
}
