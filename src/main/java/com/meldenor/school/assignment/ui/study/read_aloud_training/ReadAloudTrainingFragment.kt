/*
 * Shows a chapter's read-aloud items in a vertical list and drives their audio playback. The view
 * model decides what plays. Its view state fills the list and switches the start and stop buttons.
 * Its Play and Stop events go to a headless audio fragment shared through the parent fragment
 * manager, which reports playback end and errors back to the view model. Scroll position and the
 * selected section are saved to a bundle and restored after the observers are set up. Playback
 * stops in onStop, and again in onDestroy when the activity is finishing.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentReadAloudTrainingBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ReadAloudTrainingFragment : BaseFragment(),
    ReadAloudTrainingItemAdapter.InteractionListener,
    AudioSpeedChangeAdapter.OnClickListener,
    HeadlessAudioSupportFragment.OnPlaybackStateChangeListener {

    companion object {
        private const val TAG_HEADLESS_AUDIO_SUPPORT_FRAGMENT = "HeadlessAudioSupportFragment"
        private const val ARG_TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val ARG_SCHEDULE_ID = "com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"
        private const val ARG_CHAPTER_ID = "com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID"
        private const val ARG_RECYCLER_VIEW_STATE = "ReadAloudTrainingFragment.RecyclerView"
        private const val ARG_SELECTED_SECTION_ID = "ReadAloudTrainingFragment.SelectedSectionId"

        /**
         * The saved state is copied in first and the three ids are written after it, so the ids
         * win over any same-named keys. restoreState reads the scroll and selection keys from
         * these arguments when there is no savedInstanceState.
         */
        fun newInstance(
            topicId: String,
            scheduleId: String,
            chapterId: String,
            savedState: Bundle? = null,
        ): ReadAloudTrainingFragment {
            return ReadAloudTrainingFragment().apply {
                arguments = Bundle().run {
                    savedState?.let(::putAll)
                    putString(ARG_TOPIC_ID, topicId)
                    putString(ARG_SCHEDULE_ID, scheduleId)
                    putString(ARG_CHAPTER_ID, chapterId)
                    this
                }
            }
        }
    }

    /**
     * Assigned in onCreate by setUpAudioSupportFragment, so stopPlayback or any listener call that
     * runs earlier would throw UninitializedPropertyAccessException.
     */
    @Suppress("JoinDeclarationAndAssignment")
    private lateinit var audioSupportFragment: HeadlessAudioSupportFragment

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val chapterViewModel by viewModels<RATChapterViewModel> { viewModelFactory }

    private val adapter = ReadAloudTrainingItemAdapter(this)

    /**
     * Non-null only between onCreateView and onDestroyView. requireBinding throws
     * IllegalStateException outside that window.
     */
    private var binding: FragmentReadAloudTrainingBinding? = null
    private val requireBinding: FragmentReadAloudTrainingBinding get() = checkNotNull(binding)

    /**
     * Clears the view model's playing state and also halts the actual audio. global defaults to
     * true and is passed straight to the view model.
     */
    private fun stopPlayback(global: Boolean = true) {
        chapterViewModel.stopPlaying(global)
        audioSupportFragment.stopPlayback()
    }

    /**
     * The selected id comes from the first item with isSelected, or null if none is selected. The
     * scroll state is null when the list has no layout manager.
     */
    private fun buildSavedState(): Bundle = Bundle().apply {
        putParcelable(
            ARG_RECYCLER_VIEW_STATE,
            requireBinding.recyclerView.layoutManager?.onSaveInstanceState()
        )
        putString(
            ARG_SELECTED_SECTION_ID,
            adapter.currentList.find { it.isSelected }?.id
        )
    }

    /**
     * Reuses a headless fragment already registered under the tag, so the one audio player
     * outlives recreation of this fragment. Otherwise a new one is created and added. The listener
     * is set every time, so callbacks reach the current instance rather than a destroyed one.
     */
    private fun setUpAudioSupportFragment() {
        audioSupportFragment = parentFragmentManager.findFragmentByTag(
            TAG_HEADLESS_AUDIO_SUPPORT_FRAGMENT
        ) as? HeadlessAudioSupportFragment ?: HeadlessAudioSupportFragment()

        if (!parentFragmentManager.fragments.contains(audioSupportFragment)) {
            parentFragmentManager.beginTransaction()
                .add(audioSupportFragment, TAG_HEADLESS_AUDIO_SUPPORT_FRAGMENT)
                .commit()
        }

        audioSupportFragment.setPlaybackStateChangeListener(this)
    }

    /**
     * Both keys are removed after being read. When the source is the arguments bundle, a later
     * view recreation without saved state then does not reapply the old scroll position and
     * selection.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        val savedRecyclerViewState = savedInstanceState?.getParcelable<Parcelable>(ARG_RECYCLER_VIEW_STATE)
        requireBinding.recyclerView.layoutManager?.onRestoreInstanceState(savedRecyclerViewState)
        savedInstanceState?.remove(ARG_RECYCLER_VIEW_STATE)

        chapterViewModel.restore(savedInstanceState?.getString(ARG_SELECTED_SECTION_ID))
        savedInstanceState?.remove(ARG_SELECTED_SECTION_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything touches chapterViewModel, because the viewModels
        // delegate reads the lateinit viewModelFactory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        setUpAudioSupportFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = FragmentReadAloudTrainingBinding.inflate(inflater, container, false).apply {
        lifecycleOwner = viewLifecycleOwner
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(SpaceItemDecoration(requireContext(), R.dimen.list_item_spacing))
    }.also { binding = it }.apply {
        // The ids are set here, before onViewCreated calls setViewed and starts observing, so
        // those calls see the right chapter. A missing argument is handled by getRequiredString.
        chapterViewModel.setIdentities(
            topicId = arguments.getRequiredString(ARG_TOPIC_ID),
            scheduleId = arguments.getRequiredString(ARG_SCHEDULE_ID),
            chapterId = arguments.getRequiredString(ARG_CHAPTER_ID),
        )
    }.root

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        chapterViewModel.setViewed()

        chapterViewModel.viewStateLiveData.observe(viewLifecycleOwner) {
            it?.run {
                // A fresh copy is submitted because ListAdapter ignores a list that is the same
                // instance as its current one. A reused list from the view model would otherwise
                // never be diffed.
                adapter.submitList(it.readAloudTrainingItemList.toMutableList())
                requireBinding.descriptionText.text = getString(it.currentSpeed.titleRes)

                // The stop button shows while any item plays, and the start button shows
                // otherwise. For example, one playing item hides start and reveals stop.
                val isExpanded = it.readAloudTrainingItemList.any { item -> item.isPlaying }
                requireBinding.stopButton.visibility = if (isExpanded) View.VISIBLE else View.GONE
                requireBinding.startButton.visibility = if (isExpanded) View.GONE else View.VISIBLE
            }
        }

        chapterViewModel.eventsLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is Play -> {
                    val item = it.readAloudTrainingItem
                    audioSupportFragment.playAudio(item.contentUrl)
                    // indexOfFirst gives -1 when the item is not in the current list, and then no
                    // scroll happens. SNAP_TO_ANY scrolls only as far as needed to bring the row
                    // into view. For example, a match at index 3 sets targetPosition to 3.
                    adapter.currentList.indexOfFirst { item -> item.id == it.readAloudTrainingItem.id }.takeIf { index -> index != -1 }?.run {
                        object : LinearSmoothScroller(context) {
                            override fun getVerticalSnapPreference(): Int = SNAP_TO_ANY
                        }.let { scroller ->
                            scroller.targetPosition = this
                            requireBinding.recyclerView.layoutManager?.startSmoothScroll(scroller)
                        }
                    }
                }

                is Error -> ViewHelper.showToastRes(requireContext(), it.userReadableError.errorMsgResourceId)

                // Stop is matched by equality, not by type, unlike Play and Error.
                Stop -> audioSupportFragment.stopPlayback()
            }
        }

        requireBinding.run {
            buttonLayout.setOnClickListener {
                // The dialog receives the current rate and this fragment as its listener, so the
                // chosen rate returns through onRateSelected.
                AudioSpeedChangeFragment
                    .newInstance(this@ReadAloudTrainingFragment, chapterViewModel.playbackRate.rate)
                    .let { fragment -> fragment.show(parentFragmentManager, fragment.tag) }
            }

            titleText.setOnClickListener {
                // A tap on the title passes true to playAll, while the start button relies on the
                // view model's default argument.
                chapterViewModel.playAll(true)
            }

            startButton.setOnClickListener {
                chapterViewModel.playAll()
            }

            stopButton.setOnClickListener {
                chapterViewModel.stopPlaying(true)
            }
        }

        // Runs after the observers are attached, so the state that restore produces is rendered.
        restoreState(savedInstanceState ?: arguments)
    }

    override fun onStop() {
        stopPlayback()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity?.isFinishing == true) {
            stopPlayback()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // This can run after onDestroyView while the fragment sits on the back stack. With no
        // binding, nothing is added, because buildSavedState would throw.
        if (binding != null) outState.putAll(buildSavedState())
        super.onSaveInstanceState(outState)
    }

    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        // Adds the topic id only when the base class returns a builder.
        return super.createScreenViewEventBuilder()?.setTopicId(arguments.getRequiredString(ARG_TOPIC_ID))
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_READ_ALOUD_TRAINING_CHAPTER

    override fun onHeaderIconClick() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(R.string.read_aloud_training_error_title)
            .setMessage(R.string.read_aloud_training_error_message)
            .setPositiveButton(R.string.dialog_close) { dialogInterface, _ ->
                dialogInterface.cancel()
            }
            .show()
    }

    override fun onContentClick(readAloudTrainingItem: ReadAloudTrainingItem) {
        chapterViewModel.playOne(readAloudTrainingItem)
    }

    override fun onDividerClick(readAloudTrainingItem: ReadAloudTrainingItem) {
        chapterViewModel.toggleExpanded(readAloudTrainingItem)
    }

    /**
     * The interruption flag becomes the view model's global stop flag.
     */
    override fun onPlaybackEnded(externalInterruption: Boolean) {
        chapterViewModel.stopPlaying(externalInterruption)
    }

    override fun onPlaybackError(exception: Exception) {
        chapterViewModel.handleError(exception)
    }

    override fun onRateSelected(playbackRate: PlaybackRate) {
        // The new rate goes to the audio player first and then to the view model, which the next
        // speed dialog reads as playbackRate.
        audioSupportFragment.setPlaybackRate(playbackRate)
        chapterViewModel.setPlaybackRate(playbackRate)
    }
}
