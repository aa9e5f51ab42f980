/*
 * Shows the topic pane list from the activity-scoped LessonsViewModel's paneChanges and passes
 * adapter clicks to the view model, a document download helper or other screens. It also runs the
 * exam submission flow, from a confirm dialog to a progress fragment to the result or an
 * after-submit dialog, through the callback interfaces it implements. Video download results
 * arrive through downloadReceiver, which is registered between onStart and onStop, and are written
 * back to the view model as per-video statuses that the pane can show.
 */
package com.meldenor.school.assignment.ui.study.v2.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.VideoDownloadRequest
import com.meldenor.school.assignment.databinding.FragmentTopicPaneBinding
import com.meldenor.school.assignment.lib.DefaultPreferenceUtil
import com.meldenor.school.assignment.lib.IntentHelper
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.setVisibleOrGone
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.services.DownloadVideoResultNotifyReceiver
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.study.RatingDialogFragment
import com.meldenor.school.assignment.ui.study.v2.DocDownloadHelperFragment
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity
import com.meldenor.school.assignment.ui.study.v2.LessonsViewModel
import com.meldenor.school.assignment.ui.study.v2.OpenDashboard
import com.meldenor.school.assignment.ui.study.v2.OpenResult
import com.meldenor.school.assignment.ui.study.v2.quiz.AfterSubmittedExaminationDialogFragment
import com.meldenor.school.assignment.ui.study.v2.quiz.SubmissionProgressFragment
import com.meldenor.school.assignment.ui.study.v2.quiz.SubmitExaminationConfirmDialogFragment
import jp.ellanix.android.R
import kotlinx.coroutines.launch

class TopicPaneFragment : BaseFragment(), TopicPaneAdapter.InteractionListener,
    SubmitExaminationConfirmDialogFragment.Callback, SubmissionProgressFragment.Callback,
    AfterSubmittedExaminationDialogFragment.Callback {

    private lateinit var binding: FragmentTopicPaneBinding
    /**
     * Lazy because requireActivity only works once the fragment is attached; scoping to the
     * activity means every caller using the same activity shares one LessonsViewModel.
     */
    private val lessonsViewModel by lazy { ViewModelProvider(requireActivity()).get(LessonsViewModel::class.java) }
    private val adapter = TopicPaneAdapter()
        .apply { setInteractionListener(this@TopicPaneFragment) }

    /**
     * Needs the activity, so it is attached in onCreate rather than here.
     */
    private val docDownloadHelper = DocDownloadHelperFragment()

    /**
     * Turns each receiver event into a VideoDownloadStatus for the video's id: COMPLETE,
     * IN_PROGRESS with the progress value, NONE on reset, or ERROR, where the throwable is
     * dropped.
     */
    val downloadCallback = object : DownloadVideoResultNotifyReceiver.Callback {
        override fun onComplete(videoId: String) {
            lessonsViewModel.updateDownloadStatus(videoId, VideoDownloadStatus(DownloadStatus.COMPLETE))
        }

        override fun onProgress(videoId: String, progress: Int) {
            lessonsViewModel.updateDownloadStatus(
                videoId,
                VideoDownloadStatus(DownloadStatus.IN_PROGRESS, progress)
            )
        }

        override fun onReset(videoId: String) {
            lessonsViewModel.updateDownloadStatus(
                videoId,
                VideoDownloadStatus(DownloadStatus.NONE)
            )
        }

        override fun onError(videoId: String, throwable: Throwable) {
            lessonsViewModel.updateDownloadStatus(
                videoId,
                VideoDownloadStatus(DownloadStatus.ERROR)
            )
        }

    }

    /**
     * Only delivers updates while the fragment is started, because it is registered in onStart and
     * unregistered in onStop.
     */
    val downloadReceiver = DownloadVideoResultNotifyReceiver(downloadCallback)

    override val screenName: ScreenNames
        get() = ScreenNames.TOPIC_PANE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        docDownloadHelper.attachTo(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopicPaneBinding.inflate(inflater, container, false).apply {
            topicPaneList.layoutManager = LinearLayoutManager(requireContext())
            topicPaneList.adapter = adapter
        }

        // The first step of submission; confirming leads to onSubmitConfirmed, and the progress
        // fragment's callback onSubmitted picks what comes next.
        binding.buttonSubmitTest.setOnClickListener {
            SubmitExaminationConfirmDialogFragment.show(childFragmentManager)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSubmitConfirmed() {
        SubmissionProgressFragment.show(childFragmentManager)
    }

    override fun onSubmitted() {
        // Submission assumes a loaded quiz; a null quiz throws IllegalStateException here rather
        // than continuing silently.
        val quiz = lessonsViewModel.quiz ?: throw IllegalStateException("Quiz can't be null.")
        val submission = quiz.topicQuiz.submittableTodoItem
        // The result opens only when a submittable item exists and its result is visible; a
        // missing item or a hidden result shows the after-submitted dialog instead.
        if (submission != null && submission.isResultVisible) {
            lessonsViewModel.clearPaneFlags()
            lessonsViewModel.postEffect(OpenResult)
        } else {
            AfterSubmittedExaminationDialogFragment.show(childFragmentManager)
        }
    }

    /**
     * Gives the callback dialogs the current TopicQuiz; throws IllegalStateException when no quiz
     * is loaded.
     */
    override fun getTopicQuiz(): TopicQuiz {
        val quiz = lessonsViewModel.quiz ?: throw IllegalStateException("Quiz can't be null.")
        return quiz.topicQuiz
    }

    override fun onGoToDashboard() {
        lessonsViewModel.postEffect(OpenDashboard)
    }

    override fun onBuyClicked() {
        IntentHelper.openPurchasePage(requireActivity(), null, "topic_pane_menu")
    }

    override fun onOpenTopicGalleryClicked(item: OpenTopicGallery) {
        // The cast assumes the host is LessonsActivity and throws ClassCastException for any other
        // activity.
        val activity = requireActivity() as LessonsActivity
        // When opened from course detail, finishing alone goes back to it; otherwise the course
        // detail for item.courseId is started first so the user still lands there.
        if (!activity.isOpenedFromCourseDetail) {
            val arguments = CourseDetailActivity.createArguments(item.courseId, 1, false)
            CourseDetailActivity.start(this, arguments)
        }
        requireActivity().finish()
    }

    override fun onQuestionClicked(item: QuestionItem) {
        lessonsViewModel.selectQuestion(item)
    }

    override fun onChapterClicked(item: ChapterItem) {
        lessonsViewModel.selectChapter(item)
    }

    override fun onDownloadClicked(item: ActionDownloadItem) {
        docDownloadHelper.download(item.url, item.fileName)
    }

    override fun onRatingClicked(item: RatingItem) {
        RatingDialogFragment.show(requireActivity(), item.courseId, item.topicId)
    }

    override fun onVideoDownloadClicked(item: VideoChapterItem) {
        // NONE and ERROR both start a download, so a failed download can be retried; COMPLETE
        // offers deletion; any other status, such as IN_PROGRESS, is ignored.
        when (item.downloadStatus.status) {
            DownloadStatus.NONE, DownloadStatus.ERROR -> {
                lifecycleScope.launch {
                    val request = lessonsViewModel.createDownloadRequest(item)
                    // A null request from the view model means the tap does nothing.
                    if (request != null) {
                        // Any network is allowed unless the user restricted downloads to Wi-Fi
                        request.allowAnyNetwork = !DefaultPreferenceUtil.isWifiOnlyDownload(context)
                        // For example, with the Wi-Fi-only preference on while on mobile data,
                        // allowAnyNetwork is false and Wi-Fi is not connected, so the user is
                        // asked before downloading.
                        if (!request.allowAnyNetwork && !NetworkHelper.isWifiConnected(context)) {
                            showNotOnWifiDialog(request)
                        } else {
                            lessonsViewModel.startDownload(request)
                        }
                    }
                }
            }
            DownloadStatus.COMPLETE -> {
                // Deletion waits for the positive button; cancel only dismisses the dialog.
                val removeDialog = AlertDialog.Builder(requireContext())
                removeDialog.setTitle(R.string.video_remove_dialog_title)
                removeDialog.setMessage(R.string.video_remove_dialog_message)
                removeDialog.setPositiveButton(R.string.video_remove) { _, _ ->
                    lessonsViewModel.deleteVideo(item)
                }
                removeDialog.setNegativeButton(R.string.video_cancel) { dialog, _ -> dialog.dismiss() }
                removeDialog.show()
            }
            else -> Unit
        }
    }

    private fun showNotOnWifiDialog(request: VideoDownloadRequest) {
        // This can run after the coroutine resumes, when the fragment may be detached; checking
        // context avoids the exception requireContext would throw, and the dialog is simply
        // skipped.
        if (context != null) {
            val notOnWifiDialog = AlertDialog.Builder(requireContext())
            notOnWifiDialog.setTitle(R.string.common_caution)
            notOnWifiDialog.setMessage(R.string.video_message_when_not_on_wifi)
            notOnWifiDialog.setPositiveButton(R.string.common_yes) { _, _ ->
                request.allowAnyNetwork = true
                lessonsViewModel.startDownload(request)
            }
            notOnWifiDialog.setNegativeButton(R.string.common_no) { dialog, _ -> dialog.dismiss() }
            notOnWifiDialog.show()
        }
    }

    override fun onStart() {
        super.onStart()
        downloadReceiver.register(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // binding is never touched without a view.
        lessonsViewModel.paneChanges.observe(viewLifecycleOwner, Observer { state ->
            if (state != null) {
                adapter.setItems(state.items)
                binding.apply {
                    // The submit button and its divider appear only in exam mode before the exam
                    // is submitted.
                    val shouldShowSubmitButton = state.isExamMode && !state.isExamSubmitted
                    buttonDivider.setVisibleOrGone(shouldShowSubmitButton)
                    buttonSubmitTest.setVisibleOrGone(shouldShowSubmitButton)
                }

                // Auto-selection turns downloads off, then picks a start point; the when branches
                // are ordered, so the first match wins.
                if (state.isAutoSelectChapter) {
                    lessonsViewModel.setDownloadEnabled(false)
                    // A quiz-and-review state reached from results goes straight back to the
                    // current chapter and question, ahead of the broader last-chapter rule below.
                    val isAutoNavigateQuizResult = state.isQuizAndReview && state.isFromResults
                    val shouldStartWithLastChapter = state.isExamMode
                            || state.isQuizAndReview
                            || state.isFromResults
                    when {
                        isAutoNavigateQuizResult -> lessonsViewModel.openChapter(
                            state.currentChapter,
                            state.currentQuestion.id
                        )
                        // checkNotNull throws if no quiz is loaded; with no submittable item or a
                        // hidden result, nothing opens.
                        state.isShowingResults -> checkNotNull(lessonsViewModel.quiz)
                            .topicQuiz.submittableTodoItem?.let {
                                if (it.isResultVisible) {
                                    lessonsViewModel.postOpenResult()
                                }
                            }
                        // Reached for exam mode, quiz-and-review, or coming from results without
                        // quiz-and-review; for example, exam mode with isShowingResults false
                        // opens the last chapter.
                        shouldStartWithLastChapter -> lessonsViewModel.openLastChapter(
                            state.quiz.topicQuiz
                        )
                        else -> lessonsViewModel.openChapter(
                            state.currentChapter,
                            state.currentQuestion.id
                        )
                    }
                }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Pairs with the registration in onStart so the receiver never outlives the started state.
        downloadReceiver.unregister(requireContext())
    }
}
