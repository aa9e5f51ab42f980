/*
 * Shows one chapter's video inside a lesson pane and reports playback to a per-fragment
 * VideoChapterViewModel, while sharing fullscreen state and chapter selection with an
 * activity-scoped LessonsViewModel. newInstance packs the ids into arguments, and onAttach must
 * inject dependencies before either view model is first read. onCreateView hands the ids to the
 * chapter view model and restores the saved position, then onViewCreated builds a MediaPresenter
 * from the chapter LiveData and attaches its player. The presenter calls back into this fragment,
 * which stores media.width as the last position, forwards width and bitrate to the view model, and
 * offers the next chapter near the end.
 */
package com.meldenor.school.assignment.ui.study.video

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.media3.common.PlaybackException
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentVideoChapterTopicPaneBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.AppReviewHandler
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.ui.study.FullscreenSupportActivity
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.drawer.VideoChapterItem
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import timber.log.Timber

/**
 * Registered as the presenter's fullscreen listener, general callbacks and video callback; every
 * callback that receives null media returns before changing any state.
 */
class VideoChapterFragment :
    BaseFragment(), MediaPresenter.FullscreenModeListener, MediaPresenter.Callbacks, MediaPresenter.VideoCallback {

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on the first LiveData emission and kept across view recreation, because onDestroyView
     * clears only the binding.
     */
    private var presenter: MediaPresenter? = null

    private var _binding: FragmentVideoChapterTopicPaneBinding? = null
    /**
     * Set only by the close button; once true, showNextChapterSuggestion returns early for the
     * rest of this instance's life, and the flag is not written to saved state.
     */
    private var suggestionDismissed: Boolean = false

    /**
     * Null until a media callback reports a value or a saved one is restored; getPlaybackPosition
     * falls back to the view model while it is null.
     */
    private var lastPosition: Int? = null
    /**
     * Derived from the chapter id, so chapter id c7 gives key_last_viewed_position_c7.
     */
    private val lastPositionKey: String
        get() = "key_last_viewed_position_${arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")}"

    @Inject
    lateinit var appReviewHandler: AppReviewHandler

    override fun onMediaLoaded(media: MediaPresenter.Media?) {
        // noop
    }

    companion object {
        /**
         * Both referrers may be null and are stored as given, then read back with getString, while
         * the three ids are later read with getRequiredString.
         */
        fun newInstance(
            topicId: String,
            scheduleId: String,
            chapterId: String,
            chapterSearchReferrer: String?,
            screenReferrer: String?
        ): VideoChapterFragment {
            return VideoChapterFragment().apply {
                arguments = Bundle().apply {
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", chapterId)
                    putString(
                        "com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH",
                        chapterSearchReferrer
                    )
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN", screenReferrer)
                }
            }
        }
    }

    /**
     * Scoped to the activity so fullscreen state and the current chapter are shared beyond this
     * fragment; the factory is read lazily, so first access must come after the injection in
     * onAttach.
     */
    private val lessonViewModel by activityViewModels<LessonsViewModel> { viewModelFactory }
    private val chapterViewModel by viewModels<VideoChapterViewModel> { viewModelFactory }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding: FragmentVideoChapterTopicPaneBinding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onMediaPlayStateChanged(media: MediaPresenter.Media?, playing: Boolean) {
        if (media == null) return
        lastPosition = media.width
        // A change to a non-playing state also records a seek, while a change to playing only
        // updates the stored position.
        if (!playing) {
            chapterViewModel.onSeek(media.width, media.bitrate)
        }
    }

    override fun onMediaPlay(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.width
        chapterViewModel.onPlayback(media.width, media.bitrate)
    }

    override fun onMediaPause(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.width
        chapterViewModel.onSeek(media.width, media.bitrate)
        chapterViewModel.onProgress(media.width, media.bitrate)
    }

    /**
     * Prefers a position seen by a callback or restored from saved state over the view model's
     * value.
     */
    override fun getPlaybackPosition(): Int {
        return lastPosition ?: chapterViewModel.getVideoCurrentPosition()
    }

    override fun onResume() {
        super.onResume()
        // Called on both resume and pause so the view model flushes its status at each of these
        // transitions.
        chapterViewModel.flushLastStatus()
    }

    override fun onPause() {
        super.onPause()
        chapterViewModel.flushLastStatus()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a position is known; onCreateView checks containsKey, so an absent key
        // restores null rather than getInt's default of 0.
        lastPosition?.run {
            outState.putInt(lastPositionKey, this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is created only on the first emission; later emissions reuse it and only
        // attach it again to the container.
        chapterViewModel.getLiveData().observe(viewLifecycleOwner) { chapterLiveData ->
            presenter = presenter ?: MediaPresenter.builder(activity)
                .setVideo(
                    chapterLiveData.section.sectionContent?.videoType,
                    chapterLiveData.section.sectionContent?.videoId
                ).setFullscreen(lessonViewModel.isFullScreen)
                .build()

            val fragment = presenter?.attachFragment(this, binding.container.id)

            // A null result from attachFragment means no player fragment was attached, so the
            // title text is shown instead.
            fragment ?: binding.titleText.run {
                visibility = View.VISIBLE
            }
        }

        // Counted once per view creation, including each recreation of the view.
        appReviewHandler.incrementEventCount()
    }

    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        val topicId = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID")
        val referrerScreen = arguments?.getString("com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN")
        return super.createScreenViewEventBuilder()
            ?.setTopicId(topicId)
            ?.setReferrerScreenName(referrerScreen)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_VIDEO_CHAPTER

    override fun onVideoReady() {
        // Only users without a paid plan are offered the subscription recommendation dialog.
        if (!activeUserHolder.getActiveUser().paid) {
            SubscriptionRecommendDialogFragment.show(parentFragmentManager)
        }
    }

    override fun onFullscreenModeChanged(isFullscreenMode: Boolean) {
        // If the activity lacks fullscreen support, a warning is logged and the safe calls below
        // do nothing, yet isFullScreen is still stored so a presenter built later reads it.
        val fullscreenSupportActivity = activity as? FullscreenSupportActivity
        fullscreenSupportActivity ?: run {
            Timber.w("Activity embedding VideoChapterFragment does not support FULLSCREEN mode")
        }
        if (isFullscreenMode) {
            fullscreenSupportActivity?.enterFullscreen()
        } else {
            fullscreenSupportActivity?.exitFullscreen()
        }
        lessonViewModel.isFullScreen = isFullscreenMode
    }

    override fun onMediaCompleted() {
        Analytics.trackEvent(com.meldenor.school.assignment.core.analytics.event.Event.PlayTopicVideo)
    }

    override fun onMediaChanged(media: MediaPresenter.Media?) {
        if (media == null) return
        lastPosition = media.width
        chapterViewModel.onPositionUpdate(media.width, media.bitrate)

        val currentChapter = lessonViewModel.currentChapter

        // Close to the end of the video, suggest the next chapter.
        if (media.height - 20 <= media.width && currentChapter is VideoChapterItem) {
            showNextChapterSuggestion(currentChapter.chapterTitle)
        }
    }

    override fun onError(ex: Throwable?) {
        ex?.run {
            Logger.logError(
                "VideoChapterFragment",
                "VIDEO_CONTENT_ERROR",
                ex
            )
        }
        // The toast is skipped only for a PlaybackException with ERROR_CODE_IO_BAD_HTTP_STATUS; a
        // null error or any other type still shows it.
        if (ex !is PlaybackException || ex.errorCode != PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) {
            ViewHelper.showToastRes(context, R.string.q6)
        }
    }

    /**
     * Sets the title and listeners again on every call, so repeated calls near the end refresh the
     * same view rather than stacking listeners.
     */
    private fun showNextChapterSuggestion(chapterTitle: String) {
        if (suggestionDismissed) return

        val suggestionView = binding.divider!!
        suggestionView.visibility = View.VISIBLE

        suggestionView.setOnClickListener { view ->
            onSuggestionClicked(suggestionView, view)
        }

        suggestionView.findViewById<TextView>(R.id.l6).apply {
            text = chapterTitle
        }
        suggestionView.findViewById<ImageView>(R.id.L0).apply {
            setOnClickListener {
                onSuggestionClosed(suggestionView, it)
            }
        }
    }

    private fun onSuggestionClicked(suggestionView: View, view: View) {
        // Selecting hides the view without setting suggestionDismissed, so the suggestion can
        // appear again on a later callback near the end.
        lessonViewModel.selectCurrentChapter()
        suggestionView.visibility = View.GONE
        trackViewTouched("next_chapter_suggestion_view")
    }

    private fun onSuggestionClosed(suggestionView: View, view: View) {
        suggestionDismissed = true
        suggestionView.visibility = View.GONE
        trackViewTouched("next_chapter_suggestion_close_button")
    }

    private fun trackViewTouched(componentId: String) {
        val screenName = getScreenNames().toLowerCaseName()
        val event = Event.newBuilder()
            .setType(Event.Type.APP_VIEW_TOUCHED)
            .setScreenName(screenName)
            .setComponentId(componentId)
        Logger.getInstance().log(event)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here, before onCreateView and onViewCreated read the view models,
        // activeUserHolder or appReviewHandler.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentVideoChapterTopicPaneBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The ids are handed over here, before onViewCreated starts observing the view model's
        // LiveData.
        chapterViewModel.setIdentities(
            topicId = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"),
            scheduleId = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"),
            chapterId = arguments.getRequiredString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")
        )
        chapterViewModel.setTrackingReferrer(
            trackingReferrer = arguments?.getString("com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH")
        )

        // Restores only when the key exists; otherwise lastPosition stays null and the view model
        // supplies the position.
        lastPosition = savedInstanceState?.takeIf { it.containsKey(lastPositionKey) }?.getInt(lastPositionKey)
        return binding.root
    }
}
