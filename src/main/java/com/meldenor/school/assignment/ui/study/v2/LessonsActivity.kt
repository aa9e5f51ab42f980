/*
 * Hosts one topic's lessons: a side drawer, a main fragment container for chapters, quizzes,
 * results and errors, and a PDF container whose size depends on the current view mode. Launch
 * extras or a saved bundle feed handleIntent, which asks LessonsViewModel to load the topic. The
 * activity then reacts to two observed streams: view states, which drive the drawer lock, toolbar
 * titles, error fragment and container layout, and one-off effects, which swap fragments, open
 * dialogs or leave the screen. The topic and schedule ids must be set by handleIntent before
 * onSaveInstanceState, fragment creation or the effect handlers read them.
 */
package com.meldenor.school.assignment.ui.study.v2

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R as AssignmentR
import com.meldenor.school.assignment.databinding.ActivityLessonsPaneBinding
import com.meldenor.school.assignment.lib.IntentHelper
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TopicForbiddenError
import com.meldenor.school.assignment.lib.ext.requireStringExtra
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.requireBoolean
import com.meldenor.school.assignment.lib.requireString
import com.meldenor.school.assignment.lib.setVisible
import com.meldenor.school.assignment.lib.toast
import com.meldenor.school.assignment.model.answers.AnswerType
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.ui.study.v2.drawer.ChapterItem
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPaneItemType
import com.meldenor.school.assignment.ui.study.v2.drawer.calculateDrawerWidth
import com.meldenor.school.assignment.ui.study.v2.error.ErrorFragment
import com.meldenor.school.assignment.ui.study.v2.error.TopicPaneLoadError
import com.meldenor.school.assignment.ui.study.v2.pdf.PdfFragment
import com.meldenor.school.assignment.ui.study.v2.quiz.QuizDictationFragment
import com.meldenor.school.assignment.ui.study.v2.quiz.QuizFragment
import com.meldenor.school.assignment.ui.study.v2.read_aloud_training.ReadAloudTrainingFragment
import com.meldenor.school.assignment.ui.study.v2.result.ResultFragment
import com.meldenor.school.assignment.ui.study.v2.result.ResultType
import com.meldenor.school.assignment.ui.study.v2.text.TextChapterFragment
import com.meldenor.school.assignment.ui.study.v2.video.VideoChapterFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.android.R
import kotlinx.coroutines.launch

class LessonsActivity : FullscreenSupportActivity() {

  /**
   * Bound to the pane layout in onCreate; every view access below goes through it, so nothing may
   * run before setContentView.
   */
  private lateinit var binding: ActivityLessonsPaneBinding
  /**
   * Activity-scoped view model that owns the loaded topic, current pane, quiz and PDF view mode.
   */
  private lateinit var viewModel: LessonsViewModel

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Passed to loadTopic and saved and restored across recreation along with the other launch
   * values below.
   */
  private var shouldShowResults: Boolean = false

  /**
   * Set by handleIntent from the bundle or the launch extras, and passed to every chapter, quiz
   * and error fragment created here.
   */
  lateinit var topicId: String
  lateinit var scheduleId: String
  private var studentGroupId: String? = null
  private var courseId: String? = null
  private var quizAndReview: Boolean = false
  private var trackingReferrerChapterSearch: String? = null
  private var referrerScreen: String? = null
  private var pdfVisible: Boolean = false
  private var fromCourseDetails: Boolean = false
  private var fromResults: Boolean = false
  /**
   * Delayed container swap queued by the HIDDEN PDF mode; kept so the next layout change can
   * cancel it before it fires.
   */
  private var pendingAnimation: Runnable? = null

  /**
   * Bound to the main looper so the delayed layout swap runs on the UI thread.
   */
  val handler = Handler(Looper.getMainLooper())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    (application as QLearnApp).appComponent().inject(this)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_lessons_pane)

    // Uses the factory injected on the line above, so injection has to come first;
    // ViewModelProvider hands back the same view model after a configuration change.
    viewModel = ViewModelProvider(this, viewModelFactory).get(LessonsViewModel::class.java)

    setSupportActionBar(binding.toolbar)

    // The drawer starts locked closed; applyViewState unlocks it only once a state arrives that is
    // neither loading nor in error.
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

    binding.buttonNavPrevious.setOnClickListener { viewModel.openLastChapter() }
    binding.buttonNavNext.setOnClickListener { viewModel.openFirstChapter() }

    // Initialize pdf fragment
    supportFragmentManager.

        beginTransaction()
        .replace(R.id.pdfContainer, PdfFragment())
        .commit()

    // The existing DrawerLayout params are changed and assigned back so the drawer gets the width
    // from calculateDrawerWidth.
    binding.navigationView.layoutParams = (binding.navigationView.layoutParams as DrawerLayout.LayoutParams).apply {
      width = calculateDrawerWidth(this@LessonsActivity)
    }

    // Both observers are tied to this activity's lifecycle, so states and effects are delivered
    // only while it is started.
    viewModel.observeViewState().observe(this, Observer {
      it?.let { state ->
        applyViewState(state)
        pdfVisible = !state.isLoading
      }
    })

    viewModel.observeEffects().observe(this, Observer {
      it?.let { effect ->
        handleViewEffect(effect)
      }
    })

    // On first launch the bundle is null and the extras are read; after recreation the saved
    // bundle is used instead. The intent here equals getIntent(), so the view model state is not
    // cleared.
    handleIntent(intent, savedInstanceState)
  }

  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)

    // Hands the new orientation to the view model, as handleIntent also does after each load.
    viewModel.setProgress(newConfig.orientation)
  }

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(R.menu.lessons_topic_pane, menu)

    return true
  }

  override fun onNewIntent(intent: Intent?) {
    super.onNewIntent(intent)
    // handleIntent runs before setIntent on purpose: it compares the new intent with the
    // still-current one, and the mismatch makes it clear the view model state. Swapping these two
    // lines would skip that reset.
    intent?.let { handleIntent(it) }
    setIntent(intent)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      // The toolbar's home button opens the drawer; openDrawer does nothing while the drawer is
      // locked closed.
      android.R.id.home -> openDrawer()
      R.id.action_close -> finish()
      else -> return super.onOptionsItemSelected(item)
    }
    return true
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)

    outState.putBoolean("com.meldenor.school.assignment.ui.study.topic_pane.QUIZ_AND_REVIEW", quizAndReview)
    outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
    outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
    outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.STUDENT_GROUP_ID", studentGroupId)
    outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.COURSE_ID", courseId)
    outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH", trackingReferrerChapterSearch)
    outState.putBoolean("com.meldenor.school.assignment.ui.study.topic_pane.FROM_COURSE_DETAILS", fromCourseDetails)
    outState.putBoolean("com.meldenor.school.assignment.ui.study.topic_pane.FROM_RESULTS", fromResults)
    outState.putBoolean("com.meldenor.school.assignment.ui.study.topic_pane.SHOULD_SHOW_RESULTS", shouldShowResults)

    // Pane details are saved only when a pane exists. The view mode is stored as its string form,
    // and handleIntent turns it back with PdfViewMode.valueOf, so the saved text must match a
    // constant name such as FULL_SCREEN.
    viewModel.currentPane?.let { pane ->
      outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", pane.currentChapter.chapterId)
      outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID", pane.currentQuestion.questionId)
      outState.putString("com.meldenor.school.assignment.ui.study.topic_pane.PDF_VIEW_MODE", viewModel.pdfViewMode.toString())
    }
  }

  private fun applyViewState(state: LessonViewState) {
    // The drawer stays locked while loading or showing an error, so the user cannot open chapters
    // that are not ready.
    if (state.isLoading || state.error.isNotNull()) {
      lockDrawer()
    } else {
      unlockDrawer()
    }

    supportActionBar?.let { actionBar ->
      actionBar.title = state.courseName
      actionBar.subtitle = state.topicName
    }

    binding.state = state

    // Show the error screen, or remove all existing error fragments.
    state.error?.let { error ->
      val type = when (error) {
        is NetworkError -> TopicPaneLoadError.NETWORK_ERROR
        is TopicForbiddenError -> TopicPaneLoadError.FORBIDDEN_ERROR
        else -> TopicPaneLoadError.UNKNOWN_ERROR
      }

      // On error the main container holds an ErrorFragment chosen by error kind. With no error,
      // fold chains a remove of every ErrorFragment into one transaction; when there are none, an
      // empty transaction is committed.
      supportFragmentManager.
          beginTransaction()
          .replace(R.id.fragmentContainer, ErrorFragment.newInstance(topicId, type))
          .commit()

    } ?: supportFragmentManager.
        fragments.
        filterIsInstance<ErrorFragment>().
        fold(supportFragmentManager.beginTransaction()) { transaction, it -> transaction.remove(it) }.
        commit()

    // The PDF container is shown only after loading, and its layout is applied only then as well.
    binding.contents.findViewById<FrameLayout>(AssignmentR.id.pdfContainer).setVisible(!state.isLoading)

    if (!state.isLoading) {
      applyPdfViewMode(state.isVideoFullscreen, state.pdfViewMode)
    }
  }

  /**
   * Public so other code can switch the nav buttons between the large and normal bottom margin;
   * defaults to normal.
   */
  fun applyNavigationMargins(large: Boolean = false) {
    val margin = resources.run {
      if (large)
        getDimensionPixelSize(R.dimen.lessons_navigation_button_margin_large)
      else
        getDimensionPixelSize(R.dimen.lessons_navigation_button_margin_normal)
    }

    (binding.buttonNavPrevious.layoutParams as ViewGroup.MarginLayoutParams).run {
      // The same params object is reassigned so setLayoutParams asks for a new layout; changing
      // the margin alone would not trigger one.
      binding.buttonNavPrevious.layoutParams =
          this.apply {
            bottomMargin = margin
          }
    }

    (binding.buttonNavNext.layoutParams as ViewGroup.MarginLayoutParams).run {
      binding.buttonNavNext.layoutParams =
          this.apply {
            bottomMargin = margin
          }
    }
  }

  private fun applyPdfViewMode(fullscreen: Boolean, mode: PdfViewMode) {

    // Fullscreen video wins over any PDF mode: the fragment container fills the screen, the PDF
    // container is gone and the method returns before the mode is applied.
    if (fullscreen) {
      val fragmentContainerLayoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
      binding.contents.findViewById<FrameLayout>(AssignmentR.id.fragmentContainer).layoutParams = fragmentContainerLayoutParams
      binding.contents.findViewById<FrameLayout>(AssignmentR.id.pdfContainer).visibility = View.GONE
      return
    }

    // New params objects are built on each call; 0x0 collapses a container while leaving it in the
    // layout.
    val visibleLayout = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    val hiddenLayout = LinearLayout.LayoutParams(0, 0)

    // Cancels a swap still queued by an earlier HIDDEN call so it cannot overwrite the layout
    // chosen now.
    pendingAnimation?.let(handler::removeCallbacks)

    when (mode) {
      PdfViewMode.WITH_VIDEO -> {
        val videoContainerLayoutParams = binding.contents.findViewById<FrameLayout>(AssignmentR.id.fragmentContainer).layoutParams
        // The same params object is assigned back after this call, so any change it makes in place
        // takes effect.
        MediaPresenter.adjustVideoLayoutParams(this, videoContainerLayoutParams)

        binding.contents.findViewById<FrameLayout>(AssignmentR.id.fragmentContainer).layoutParams = videoContainerLayoutParams
        binding.contents.findViewById<FrameLayout>(AssignmentR.id.pdfContainer).layoutParams = visibleLayout
      }
      // The PDF takes the space and the fragment container collapses to 0x0.
      PdfViewMode.FULL_SCREEN -> {
        binding.contents.findViewById<FrameLayout>(AssignmentR.id.fragmentContainer).layoutParams = hiddenLayout
        binding.contents.findViewById<FrameLayout>(AssignmentR.id.pdfContainer).layoutParams = visibleLayout
      }
      PdfViewMode.HIDDEN -> {
        // For example, with a short animation time of 200 ms the contents stay gone for 200 ms,
        // then the runnable resizes both containers and shows the contents again.
        binding.contents.visibility = View.GONE

        // The contents view is hidden at once. After the platform's short animation time,
        // fragmentContainer takes the full size, pdfContainer shrinks to 0x0 and the contents view
        // shows again. The runnable is kept so the next call can cancel it.
        pendingAnimation = Runnable {
          binding.contents.findViewById<FrameLayout>(AssignmentR.id.fragmentContainer).layoutParams = visibleLayout
          binding.contents.findViewById<FrameLayout>(AssignmentR.id.pdfContainer).layoutParams = hiddenLayout
          binding.contents.visibility = View.VISIBLE
        }.also {
          // Swap the container sizes after the short animation time.
          handler.postDelayed(it, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
        }
      }
      else -> {
      }
    }
  }

  private fun unlockDrawer() = binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)

  /**
   * Closes before locking, because LOCK_MODE_LOCKED_CLOSED on its own does not hide an already
   * open drawer.
   */
  private fun lockDrawer() {
    closeDrawer()
    binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
  }

  /**
   * Reuses the current intent, so handleIntent does not clear the view model state and loads again
   * from the launch extras.
   */
  fun reloadFromIntent() = handleIntent(intent)

  /**
   * Maps a drawer item to its chapter fragment; any other item type throws
   * UnsupportedOperationException, so only text, RAT and video items may come through OpenChapter.
   */
  private fun createChapterFragment(item: ChapterItem) =
      when (item.type) {
        TopicPaneItemType.TEXT -> TextChapterFragment.newInstance(topicId, scheduleId, item.chapterId)
        TopicPaneItemType.RAT -> ReadAloudTrainingFragment.newInstance(topicId, scheduleId, item.chapterId)
        TopicPaneItemType.VIDEO -> VideoChapterFragment.newInstance(
            topicId,
            scheduleId,
            item.chapterId,
            trackingReferrerChapterSearch,
            referrerScreen
        )
        else -> throw UnsupportedOperationException()
      }

  fun getFromCourseDetails(): Boolean {
    return fromCourseDetails
  }

  private fun handleViewEffect(effect: LessonViewEffect) {
    when (effect) {
      is OpenChapter -> {
        val chapterItem = effect.chapterItem
        // Fragments are tagged with their chapter id, so reopening a chapter reuses an existing
        // instance instead of building a new one.
        val fragment = supportFragmentManager.findFragmentByTag(chapterItem.chapterId)
            ?: createChapterFragment(chapterItem)

        supportFragmentManager.
            beginTransaction()
            .replace(R.id.fragmentContainer, fragment, chapterItem.chapterId)
            .commit()

        // The contents may still be hidden by the HIDDEN PDF mode, so showing them here keeps the
        // chapter from opening invisible.
        binding.contents.visibility = View.VISIBLE
        closeDrawer()
      }

      is OpenQuiz -> {

        // Dictation questions get their own fragment type; both paths look up an existing fragment
        // by question id first, and the replace below tags the fragment with that id.
        val fragment = if (effect.questionItem.answerType == AnswerType.DICTATION) {
          supportFragmentManager.findFragmentByTag(effect.questionItem.questionId)
            ?: QuizDictationFragment.newInstance(topicId, effect.questionItem.questionId, effect.questionItem.questionNumber)
        } else {
          supportFragmentManager.findFragmentByTag(effect.questionItem.questionId)
              ?: QuizFragment.newInstance(topicId, effect.questionItem.questionId, effect.questionItem.questionNumber)
        }

        supportFragmentManager.
            beginTransaction().
            replace(R.id.fragmentContainer, fragment, effect.questionItem.questionId).
            also {
              binding.contents.visibility = View.VISIBLE
            }.
            commit()

        closeDrawer()
      }
      is SwitchToWeb -> {
        // The student group path is tried before the course path; with neither id a toast is
        // shown, and the activity finishes in every case.
        when {
          studentGroupId.isNotNull() -> IntentHelper.openQlearnTopic(this, studentGroupId, scheduleId, topicId)
          courseId.isNotNull() -> IntentHelper.openCourseTopic(this, courseId, topicId)
          else -> toast(R.string.chapter_failed_to_load)
        }
        finish()
      }

      is ShowVideoDownloadFailure -> {
        // Show the dialog only while resumed.
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) return

        // The early return above leaves handleViewEffect, so a failure reported while not resumed
        // shows no dialog and is dropped.
        val builder = AlertDialog.Builder(
            this@LessonsActivity,
            R.style.CommonAlertDialog
        )
        builder.setTitle(R.string.video_download_error_dialog_title)
        builder.setMessage(R.string.video_download_error_dialog_description)
        builder.setPositiveButton(
            R.string.video_download_error_dialog_retry
        ) { _, _ ->
          lifecycleScope.launch {
            // Retry runs in the activity's lifecycle scope; when no request can be created,
            // nothing is downloaded.
            viewModel.createDownloadRequest(effect.videoChapterItem)?.let {
              viewModel.startDownload(it)
            }
          }
        }
        builder.setNegativeButton(
            R.string.common_cancel
        ) { dialog, _ -> dialog.dismiss() }
        builder.show()
      }

      is OpenResult -> {
        openResultScreen()
        closeDrawer()
      }

      is OpenDashboard -> {
        openDashboard()
      }

    }
  }

  /**
   * Fills all launch fields either from a saved bundle or from the intent, then starts loading the
   * topic. A different intent than the current one clears the view model first.
   */
  private fun handleIntent(intent: Intent, savedInstanceState: Bundle? = null) {

    if (intent != getIntent()) {
      viewModel.clearState() // a different intent starts from a clean state
    }

    var chapterId: String? = null
    var questionId: String? = null
    // -1 is the default passed on when no chapter index is given.
    var chapterIndex = -1
    var viewMode: PdfViewMode? = null

    if (savedInstanceState != null && savedInstanceState.isNotNull()) {
      // Topic id, schedule id and some flags are read with the require helpers, while optional ids
      // and the referrer may come back null.
      topicId = savedInstanceState.requireString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID")
      scheduleId = savedInstanceState.requireString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID")
      quizAndReview = savedInstanceState.requireBoolean("com.meldenor.school.assignment.ui.study.topic_pane.QUIZ_AND_REVIEW")
      studentGroupId = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.STUDENT_GROUP_ID")
      courseId = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.COURSE_ID")
      trackingReferrerChapterSearch = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH")
      referrerScreen = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN")
      fromCourseDetails = savedInstanceState.requireBoolean("com.meldenor.school.assignment.ui.study.topic_pane.FROM_COURSE_DETAILS")
      fromResults = savedInstanceState.requireBoolean("com.meldenor.school.assignment.ui.study.topic_pane.FROM_RESULTS")
      shouldShowResults = savedInstanceState.requireBoolean("com.meldenor.school.assignment.ui.study.topic_pane.SHOULD_SHOW_RESULTS")
      chapterId = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")
      questionId = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID")
      chapterIndex = savedInstanceState.getInt("com.meldenor.school.assignment.ui.study.topic_pane.LESSON_INDEX", -1)
      viewMode = savedInstanceState.getString("com.meldenor.school.assignment.ui.study.topic_pane.PDF_VIEW_MODE")?.let { PdfViewMode.valueOf(it) }
    } else {
      // From the intent, questionId and viewMode stay null, so only the saved bundle path can
      // restore a question or PDF view mode.
      topicId = intent.requireStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID")
      scheduleId = intent.requireStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID")
      quizAndReview = intent.getBooleanExtra("com.meldenor.school.assignment.ui.study.topic_pane.QUIZ_AND_REVIEW", false)
      studentGroupId = intent.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.STUDENT_GROUP_ID")
      courseId = intent.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.COURSE_ID")
      trackingReferrerChapterSearch = intent.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH")
      referrerScreen = intent.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN")
      fromCourseDetails = intent.getBooleanExtra("com.meldenor.school.assignment.ui.study.topic_pane.FROM_COURSE_DETAILS", false)
      fromResults = intent.getBooleanExtra("com.meldenor.school.assignment.ui.study.topic_pane.FROM_RESULTS", false)
      shouldShowResults = intent.getBooleanExtra("com.meldenor.school.assignment.ui.study.topic_pane.SHOULD_SHOW_RESULTS", false)
      chapterId = intent.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")
      chapterIndex = intent.getIntExtra("com.meldenor.school.assignment.ui.study.topic_pane.LESSON_INDEX", -1)
    }

    // The view mode is set only after loadTopic, so the restored mode is applied to the freshly
    // loaded topic.
    viewModel.loadTopic(
        topicId, scheduleId, courseId, chapterId, chapterIndex, questionId, quizAndReview, fromResults, shouldShowResults
    )

    // notify the current orientation.
    viewModel.setProgress(resources.configuration.orientation)

    // restore pdf view mode
    viewMode?.let { viewModel.setPdfViewMode(it) }
  }

  private fun openDrawer() {
    binding.drawerLayout.run {
      // Opens only when the drawer is not locked closed and not already open.
      if (getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_CLOSED && !isDrawerOpen(GravityCompat.START)) {
        openDrawer(GravityCompat.START)
      }
    }
  }

  private fun closeDrawer() {
    binding.drawerLayout.run {
      // Closes only when the drawer is open and not locked open.
      if (getDrawerLockMode(GravityCompat.START) != DrawerLayout.LOCK_MODE_LOCKED_OPEN && isDrawerOpen(GravityCompat.START)) {
        closeDrawer(GravityCompat.START)
      }
    }
  }

  private fun openDashboard() {
    // The dashboard is started with request code 0, and this activity then finishes at once.
    this.startActivityForResult(DashboardActivity.createIntent(this, true), 0)
    finish()
  }

  private fun openResultScreen() {
    val currentQuiz = viewModel.quiz
    // Without a loaded quiz or topic quiz, no result screen is shown.
    val topicQuiz = currentQuiz?.topicQuiz ?: return

    // This local topic id comes from the quiz and shadows the activity field; it is both the
    // ResultFragment argument and the fragment tag.
    val topicId = topicQuiz.topic.id
    val scheduleId = if (topicQuiz.hasExam) {
      topicQuiz.examTodoItem?.scheduleId ?: error("Required value was null.")
    } else {
      topicQuiz.topic.scheduleId
    }

    supportFragmentManager.
        beginTransaction().
        replace(
            R.id.fragmentContainer, ResultFragment.newInstance(
                topicId,
                scheduleId,
                viewModel.getCorrectPercent(topicQuiz),
                viewModel.getLastScorePercent(topicQuiz),
                if (topicQuiz.hasExam) ResultType.WITH_EXAM else ResultType.WITHOUT_EXAM,
                viewModel.isQuizReview(topicQuiz.examTodoItem)
            ),
            topicId
        ).also {
          binding.contents.visibility = View.VISIBLE
        }.
        commit()
  }
}
