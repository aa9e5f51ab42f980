/*
 * Shows the study drawer's topic pane list and turns taps on its entries into calls on the
 * activity-scoped LessonsViewModel, dialogs or navigation. onCreateView builds the binding and
 * RecyclerView. onViewCreated then observes topicPaneLiveData, submits each pane's items to the
 * adapter and, once per view model, auto-selects where the user lands. A download receiver,
 * registered in onStart and unregistered in onStop, feeds video download events back into the view
 * model as statuses. Submission dialogs report back through the callback interfaces this class
 * implements.
 */
package com.meldenor.school.assignment.ui.study.drawer

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldenor.schema.VideoDownloadRequest
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentTopicPaneBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.DefaultPreferenceUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.files.ExternalDownloadHelper
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.services.DownloadVideoResultNotifyReceiver
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.study.LessonsActivity
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.OpenDashboard
import com.meldenor.school.assignment.ui.study.OpenResult
import com.meldenor.school.assignment.ui.study.RatingDialogFragment
import com.meldenor.school.assignment.ui.study.quiz.AfterSubmittedExaminationDialogFragment
import com.meldenor.school.assignment.ui.study.quiz.SubmissionProgressFragment
import com.meldenor.school.assignment.ui.study.quiz.SubmitExaminationConfirmDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The adapter sends its clicks here, and the submit-confirm, submission-progress and
 * after-submission dialogs call back here through these interfaces.
 */
class TopicPaneFragment : BaseFragment(),
    TopicPaneAdapter.InteractionListener,
    SubmitExaminationConfirmDialogFragment.Callback,
    SubmissionProgressFragment.Callback,
    AfterSubmittedExaminationDialogFragment.Callback {

    private var _binding: FragmentTopicPaneBinding? = null

    /**
     * Scoped to the hosting activity, so flags such as autoSelectChapterDone outlive this
     * fragment's views.
     */
    private val viewModel: LessonsViewModel by activityViewModels()

    @Inject
    lateinit var preference: EnvConstPreference

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Created once per fragment instance rather than per view, so it keeps its list while only the
     * RecyclerView is rebuilt.
     */
    private val adapter = TopicPaneAdapter().apply {
        setInteractionListener(this@TopicPaneFragment)
    }

    override fun getScreenNames() = ScreenNames.TOPIC_PANE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs in onAttach, so preference and uriNavigator are set before any view or
        // click callback reads them.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTopicPaneBinding.inflate(inflater, container, false)
            .also {
                // Data-binding expressions then follow the view's lifecycle, which ends in
                // onDestroyView, rather than the fragment's.
                it.setLifecycleOwner(viewLifecycleOwner)
                it.topicList.layoutManager = LinearLayoutManager(requireContext())
                it.topicList.adapter = adapter
            }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop on the same context, so callbacks stop while the fragment
        // is outside that span.
        downloadReceiver.register(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so the
        // binding is never touched after it is cleared.
        viewModel.topicPaneLiveData.observe(viewLifecycleOwner) { topicPane ->
            if (topicPane == null) return@observe

            adapter.submitList(topicPane.items)

            // Navigate directly into chapter
            if (!viewModel.autoSelectChapterDone) {
                // The flag is set before branching, so this auto-navigation runs once even though
                // the observer fires on every topic pane update and is registered again with each
                // new view.
                viewModel.autoSelectChapterDone = true

                // Order matters: a pane with both quizAndReview and fromResults takes this branch
                // and reopens the chapter at the current question, even though the quiz branch
                // below would also match it.
                if (topicPane.quizAndReview && topicPane.fromResults) {
                    // This doesn't depend on whether todoItem is resultVisible or not.
                    viewModel.selectChapterItem(topicPane.currentChapterItem, topicPane.currentQuestionItem.id)
                } else if (topicPane.shouldShowResults) {
                    val todoItem = checkNotNull(viewModel.quiz).topicQuiz.todoItem
                    if (todoItem?.isResultVisible == true) {
                        viewModel.openResult()
                    }
                } else if (topicPane.examMode || topicPane.quizAndReview || topicPane.fromResults) {
                    // In quiz chapter
                    viewModel.selectQuestion(topicPane.quiz.topicQuiz)
                } else {
                    // In normal chapter
                    viewModel.selectChapterItem(chapterItem = topicPane.currentChapterItem, previouslySelectedQuestionId = topicPane.currentQuestionItem.id)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        downloadReceiver.unregister(requireContext())
    }

    //region Download

    private val downloadReceiver = DownloadVideoResultNotifyReceiver(object : DownloadVideoResultNotifyReceiver.Callback {
        // Each receiver event is mapped to a status for the same videoId, which the view model
        // uses to update the list.
        override fun onDownloadCompleted(videoId: String) {
            viewModel.updateVideoDownloadStatus(videoId, VideoDownloadStatus(DownloadStatus.COMPLETE))
        }

        override fun onDownloadCanceled(videoId: String) {
            viewModel.updateVideoDownloadStatus(videoId, VideoDownloadStatus(DownloadStatus.NONE))
        }

        override fun onError(videoId: String, throwable: Throwable) {
            viewModel.updateVideoDownloadStatus(videoId, VideoDownloadStatus(DownloadStatus.ERROR))
        }

        override fun onProgressChanged(videoId: String, progress: Int) {
            // Only this event carries a progress value; the others build statuses with just a
            // state.
            viewModel.updateVideoDownloadStatus(videoId, VideoDownloadStatus(DownloadStatus.IN_PROGRESS, progress))
        }
    })

    override fun onVideoChapterActionClicked(item: VideoChapterItem) {
        val downloadStatus = item.videoDownloadStatus.status

        // Only NONE and ERROR start a download, and only COMPLETE offers deletion; any other
        // status, such as IN_PROGRESS, ignores the click.
        when (downloadStatus) {
            DownloadStatus.NONE,
            DownloadStatus.ERROR -> viewLifecycleOwner.lifecycleScope.launch {
                val request = viewModel.createDownloadRequest(item)
                if (request != null) {
                    // Any network is allowed only when the Wi-Fi-only preference is off.
                    // Otherwise the download needs Wi-Fi or user confirmation.
                    val allowAnyNetwork = !DefaultPreferenceUtil.isWifiOnlyDownloadEnabled(context)
                    request.allowAnyNetwork = allowAnyNetwork

                    // Example: with Wi-Fi-only on and the phone on mobile data, allowAnyNetwork is
                    // false and Wi-Fi is not connected, so the confirm dialog is shown instead.
                    if (allowAnyNetwork || NetworkHelper.isWifiConnected(context)) {
                        viewModel.startVideoDownload(request)
                    } else {
                        showDownloadConfirmDialog(request)
                    }
                }
            }
            // The positive button deletes the downloaded video; the negative button only dismisses
            // the dialog.
            DownloadStatus.COMPLETE -> AlertDialog.Builder(requireContext())
                .setTitle(R.string.w6)
                .setMessage(R.string.v6)
                .setPositiveButton(R.string.u6) { _, _ ->
                    viewModel.deleteVideoDownload(item)
                }
                .setNegativeButton(R.string.e6) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
            else -> {}
        }
    }

    private fun showDownloadConfirmDialog(request: VideoDownloadRequest) {
        // If context is null, no dialog is shown and the download is not started.
        context ?: return

        AlertDialog.Builder(requireContext())
            .setTitle(R.string.K0)
            .setMessage(R.string.s6)
            .setPositiveButton(R.string.f1) { _, _ ->
                request.allowAnyNetwork = true
                // Confirming sets allowAnyNetwork to true on the same request before starting it,
                // which overrides the Wi-Fi-only preference for this download only.
                viewModel.startVideoDownload(request)
            }
            .setNegativeButton(R.string.b1) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun onDownloadClicked(item: ActionDownloadItem) {
        // No download is requested when showToastIfOffline returns true.
        if (requireContext().showToastIfOffline()) return

        ExternalDownloadHelper.downloadDocument(
            requireContext(),
            item.document,
            item.topicName,
            preference.qlearnSite,
            false
        )
        // The toast shows right after downloadDocument returns, without waiting for the download
        // to finish.
        requireContext().showResToast(R.string.J2)
    }

    //endregion Download

    override fun onBuyClicked(courseId: String) {
        // Opens the textbook purchase page for this course in a web view, with the topic pane menu
        // as referrer.
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(
                QLearnUrlPattern.PurchaseTextBook(
                    referrer = QLearnUrlPattern.PurchaseTextBook.Referrer.TOPIC_PANE_MENU,
                    courseId = courseId
                )
            )
        )
    }

    /**
     * Throws IllegalStateException with this message whenever the view model has no quiz, so
     * callers need a loaded quiz first.
     */
    override val topicQuiz: TopicQuiz
        get() = (viewModel.quiz ?: error("Quiz can't be null.")).topicQuiz

    override fun onChapterClicked(item: ChapterItem) {
        viewModel.selectChapterItem(item)
    }

    override fun onQuestionClicked(item: QuestionItem) {
        viewModel.selectQuestionItem(item)
    }

    /**
     * Valid only between the assignment in onCreateView and the reset in onDestroyView. Otherwise the getter
     * throws NullPointerException.
     */
    private val binding: FragmentTopicPaneBinding
        get() = _binding!!

    override fun onConfirmed() {
        // Shown on childFragmentManager so the progress fragment's callbacks, such as
        // onSubmitSuccess, reach this fragment.
        SubmissionProgressFragment.show(childFragmentManager)
    }

    override fun onSubmitSuccess() {
        val todoItem = (viewModel.quiz ?: error("Quiz can't be null.")).topicQuiz.todoItem
        if (todoItem?.isResultVisible != true) {
            AfterSubmittedExaminationDialogFragment.show(childFragmentManager)
            return
        }

        // The chapter is marked done before the OpenResult effect is posted, so the result view
        // follows a completed chapter.
        viewModel.markCurrentChapterDone()
        viewModel.postEffect(OpenResult.instance)
    }

    override fun onTopicGalleryClicked(item: OpenTopicGallery) {
        requireActivity().let {
            // The cast throws ClassCastException unless the host is LessonsActivity. When the
            // activity was opened from course details, finishing it returns there.
            if ((it as LessonsActivity).isFromCourseDetails()) {
                requireActivity().finish()
                return
            }
            // Otherwise open Course Details for the topic's course
            CourseDetailActivity.launchFromFragment(
                this, CourseDetailActivity.createArgsWithoutAction(item.courseId, 1, false))
            // The activity finishes on both paths, so the newly launched course details screen
            // replaces it.
            requireActivity().finish()
        }
    }

    override fun onClose() {
        // Posts an OpenDashboard effect for the view model's observers to act on, rather than
        // navigating from here.
        viewModel.postEffect(OpenDashboard.instance)
    }

    override fun onRatingClicked(item: RatingItem) {
        // Passes the item's topic id and schedule id to the rating dialog, which is shown on the
        // activity.
        RatingDialogFragment.show(requireActivity(), item.forTopicId, item.scheduleId)
    }
}
