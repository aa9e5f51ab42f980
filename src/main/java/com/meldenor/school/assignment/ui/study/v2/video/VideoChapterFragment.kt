/*
 * Shows one video chapter inside the lessons screen by linking a MediaPresenter to a per-fragment
 * VideoChapterViewModel and an activity-wide LessonsViewModel. onAttach injects the factory and
 * creates the chapter view model. onCreateView loads the chapter from the arguments and restores
 * the last position. onViewCreated builds the presenter when the view state first emits and
 * attaches it to the video view. Playback callbacks record the latest position and pass position,
 * speed and quality to the chapter view model as attempt and speed commits, while near the end a
 * next-chapter suggestion appears and on finish non-paying users are offered a subscription.
 */
package com.meldenor.school.assignment.ui.study.v2.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.FragmentVideoChapterTopicPaneBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.argString
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.Logger
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.ui.study.v2.FullscreenSupportActivity
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity
import com.meldenor.school.assignment.ui.study.v2.LessonsViewModel
import com.meldenor.school.assignment.ui.study.v2.drawer.VideoChapterItem
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

class VideoChapterFragment : BaseFragment(),
    MediaPresenter.FullscreenModeListener,
    MediaPresenter.Callbacks,
    MediaPresenter.VideoCallback {

    /**
     * Filled by injection in onAttach, which must happen before the chapter view model is created
     * from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentVideoChapterTopicPaneBinding
    /**
     * Assigned in onAttach, so every later lifecycle method here can use it without a null check.
     */
    private lateinit var chapterViewModel: VideoChapterViewModel

    /**
     * Taken from the activity's store, so this instance is shared with anything else in the
     * activity; lazy so the activity is only read once the fragment is attached.
     */
    private val lessonViewModel: LessonsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonsViewModel::class.java)
    }

    /**
     * Stays null until the first view state arrives; later emissions reuse it, so a new section
     * content does not rebuild it.
     */
    private var presenter: MediaPresenter? = null

    /**
     * Set only by the close button and never saved, so it lasts for this fragment instance only
     * and stops the suggestion from reappearing on later progress ticks.
     */
    private var suggestionDismissed = false

    /**
     * Latest position from presenter callbacks; while null, getSavedPosition falls back to the
     * view model's stored value.
     */
    private var lastPosition: Int? = null

    /**
     * Suffixed with the chapter ID, so chapter "c1" uses "key_last_viewed_position_c1" and one
     * chapter never reads another's saved position.
     */
    private val lastViewedPositionKey
        get() = "$KEY_LAST_VIEWED_POSITION${arguments.argString(ARG_CHAPTER_ID)}"

    override val screenNames = ScreenNames.TOPIC_PANE_VIDEO_CHAPTER

    override fun onPause() {
        super.onPause()
        // Flushed both when leaving and when returning to the foreground.
        chapterViewModel.flushLastStatus()
    }

    override fun onResume() {
        super.onResume()
        chapterViewModel.flushLastStatus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is written until a callback has set a position.
        lastPosition?.let {
            outState.putInt(lastViewedPositionKey, it)
        }
    }

    /**
     * A null builder from the parent passes straight through; the referrer is added only when
     * non-empty.
     */
    override fun createScreenViewEvent(): Event.EventBuilder? {
        return super.createScreenViewEvent()
            ?.topicId(arguments.argString(ARG_TOPIC_ID))
            ?.apply {
                val option = arguments?.getString(ARG_REFERRER_SCREEN)
                if (!option.isNullOrEmpty()) referrerScreenOption(option)
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as LessonsActivity).setBottomBarVisible()
        // Only the first component of the view state is used, and only to build the presenter.
        chapterViewModel.viewState.observe(viewLifecycleOwner) { (section, _) ->
            if (presenter == null) {
                presenter = MediaPresenter.builder(activity)
                    .setSectionContent(section.sectionContent)
                    .setReady(lessonViewModel.isReady)
                    .build()
            }

            // If the presenter or its attach result is null, the error message is shown in place
            // of the video.
            presenter
                ?.attach(this, binding.videoView.id)
                ?: run {
                    binding.errorMessage.visibility = View.VISIBLE
                }
        }
    }

    override fun onError(error: Throwable?) {
        // Logged only when an error object exists, but the toast is shown in every case.
        error?.let {
            Logger.logError("VideoChapterFragment", "VIDEO_CONTENT_ERROR", it)
        }
        ViewHelper.showToast(context, jp.ellanix.android.R.string.video_message_error)
    }

    override fun onPlaybackProgress(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.position
        // Called on every progress tick, so the view model decides whether to queue or commit each
        // value.
        chapterViewModel.queueOrCommitAttempt(media.position, media.speed, media.quality)
        val currentChapter = lessonViewModel.currentChapter
        // Suggest the next chapter during the last 20 of the video
        if (media.duration - 20 <= media.position && currentChapter is VideoChapterItem) {
            showNextChapterSuggestion(currentChapter.chapterTitle)
        }
    }

    override fun onFullscreenModeChanged(isFullscreen: Boolean) {
        // An activity without fullscreen support only gets a log line and no system UI change, yet
        // the PDF flag is still updated.
        val fullscreenActivity = activity as? FullscreenSupportActivity
        if (fullscreenActivity == null) {
            Timber.i("Activity embedding VideoChapterFragment does not support FULLSCREEN mode")
        }

        if (isFullscreen) {
            fullscreenActivity?.hideSystemUi()
        } else {
            fullscreenActivity?.showSystemUi()
        }
        lessonViewModel.setPdfEnabled(isFullscreen)
    }

    private fun trackComponentTap(componentId: String) {
        val builder = Event.builder()
            .type(Event.Type.APP_VIEW_TOUCHED)
            .screenName(screenNames.lowerCaseName)
            .componentId(componentId)
        // Logs a touch event tagged with this screen's lower-case name.
        Logger.requireInstance().logBuilder(builder)
    }

    private fun showNextChapterSuggestion(chapterTitle: String) {
        // Each call rebinds the title and both listeners, which is harmless since they are
        // replaced with equivalent ones.
        if (suggestionDismissed) return
        binding.suggestionV.apply {
            visibility = View.VISIBLE
            setOnClickListener {
                // Tapping the body hides the view without setting suggestionDismissed, so a later
                // tick in the end window can show it again.
                lessonViewModel.openFirstChapter()
                visibility = View.GONE
                trackComponentTap("next_chapter_suggestion_view")
            }
            findViewById<TextView>(R.id.nextVideo_TV).text = chapterTitle
            findViewById<ImageView>(R.id.cancelSuggestion_B).setOnClickListener {
                suggestionDismissed = true
                visibility = View.GONE
                trackComponentTap("next_chapter_suggestion_close_button")
            }
        }
    }

    override fun getSavedPosition(): Int {
        // Prefers the in-memory position, which is fresher than the view model's stored one.
        return lastPosition ?: chapterViewModel.savedPosition
    }

    override fun onMediaUpdated(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.position
        val quality = media.quality
        // Duration is stored before the commits, in case they depend on it.
        chapterViewModel.setVideoTotalDuration(media.duration)
        chapterViewModel.commitInitialAttempt(media.position, media.speed, quality)
        chapterViewModel.commitSpeedChange(media.position, media.speed, quality)
    }

    override fun onMediaPlayingChanged(media: MediaPresenter.Media?, isPlaying: Boolean) {
        if (media == null) return
        lastPosition = media.position
        if (!isPlaying) {
            // The initial attempt is committed only when playback stops, not when it starts.
            chapterViewModel.commitInitialAttempt(media.position, media.speed, media.quality)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as QLearnApp).appComponent.inject(this)
        chapterViewModel =
            ViewModelProvider(this, viewModelFactory).get(VideoChapterViewModel::class.java)
    }

    override fun onMediaStarted(media: MediaPresenter.Media?) {}

    override fun onMediaReady(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.position
        // Once media is ready, its current speed and quality are recorded through the view model.
        chapterViewModel.commitSpeedUpdate(media.position, media.speed, media.quality)
    }

    override fun onPlaybackFinished() {
        // Recommend a subscription to users without a paid plan
        val user = requireContext().applicationContext.let { it as QLearnApp }.userSession.user
        // A missing user is treated the same as an unpaid one.
        if (user == null || !user.paid) {
            SubscriptionRecommendDialogFragment.show(parentFragmentManager)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding must exist before onViewCreated, which uses the video view ID and the error
        // view.
        binding = FragmentVideoChapterTopicPaneBinding.inflate(inflater, container, false)

        chapterViewModel.loadChapter(
            topicId = arguments.argString(ARG_TOPIC_ID),
            scheduleId = arguments.argString(ARG_SCHEDULE_ID),
            chapterId = arguments.argString(ARG_CHAPTER_ID)
        )
        chapterViewModel.setTrackingReferrer(arguments?.getString(ARG_TRACKING_REFERRER_CHAPTER_SEARCH))
        // With no saved state this stays null, so the view model's saved position is used.
        lastPosition = savedInstanceState?.getInt(lastViewedPositionKey)

        return binding.root
    }

    companion object {

        private const val ARG_TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val ARG_SCHEDULE_ID = "com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"
        private const val ARG_CHAPTER_ID = "com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID"
        private const val ARG_TRACKING_REFERRER_CHAPTER_SEARCH =
            "com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH"
        private const val ARG_REFERRER_SCREEN = "com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN"
        private const val KEY_LAST_VIEWED_POSITION = "key_last_viewed_position_"

        /**
         * Stores every value in the arguments so they survive recreation; the optional referrers
         * are stored even when null.
         */
        fun newInstance(
            topicId: String,
            scheduleId: String,
            chapterId: String,
            trackingReferrerChapterSearch: String?,
            referrerScreen: String?
        ): VideoChapterFragment = VideoChapterFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TOPIC_ID, topicId)
                putString(ARG_SCHEDULE_ID, scheduleId)
                putString(ARG_CHAPTER_ID, chapterId)
                putString(ARG_TRACKING_REFERRER_CHAPTER_SEARCH, trackingReferrerChapterSearch)
                putString(ARG_REFERRER_SCREEN, referrerScreen)
            }
        }

    }

}
