/*
 * Shows a chapter's sentences in a vertical list and plays their audio through a shared headless
 * audio fragment, while a view model decides what plays. Clicks and speed changes go to the view
 * model. Its view states redraw the list and swap the play and stop buttons, and its effects start
 * or stop audio, scroll to the playing item, or show an error. The audio fragment reports playing
 * changes and errors back to the view model. onCreate injects dependencies and attaches the audio
 * fragment, onCreateView loads the chapter, and onViewCreated restores scroll and selection from
 * saved state or arguments.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.databinding.FragmentReadAloudTrainingBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.getStringArgument
import com.meldenor.school.assignment.lib.setVisible
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import jp.ellanix.android.R
import javax.inject.Inject

class ReadAloudTrainingFragment : BaseFragment(), ReadAloudTrainingItemAdapter.InteractionListener, AudioSpeedChangeAdapter.OnClickListener, HeadlessAudioSupportFragment.OnPlaybackStateChangeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var binding: FragmentReadAloudTrainingBinding
    private lateinit var chapterViewModel: RATChapterViewModel
    private lateinit var audioSupportFragment: HeadlessAudioSupportFragment

    /**
     * One adapter per fragment instance, created with this fragment as its listener and reattached
     * to each new list view.
     */
    private val itemAdapter = ReadAloudTrainingItemAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentReadAloudTrainingBinding
            .inflate(inflater, container, false)
            .apply {
                itemList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                itemList.adapter = itemAdapter
                itemList.addItemDecoration(SpaceItemDecoration(requireContext(), R.dimen.space_8dp))
            }
        this.binding = binding

        // Scoped to this fragment and built with the injected factory, so injection in onCreate
        // must already have happened; the chapter is loaded with the three ids from arguments on
        // every view creation.
        chapterViewModel = ViewModelProvider(this, viewModelFactory)
            .get(RATChapterViewModel::class.java)
            .apply {
                loadChapter(
                    topicId = arguments.getStringArgument("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"),
                    scheduleId = arguments.getStringArgument("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"),
                    chapterId = arguments.getStringArgument("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID")
                )
            }

        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as QLearnApp)
            .appComponent
            .inject(this)
        setupAudioSupportFragment()
    }

    override fun onPause() {
        super.onPause()
        // Audio is stopped here only when the activity is finishing; for other pauses onStop does
        // it.
        if (activity?.isFinishing == true) {
            stopPlayback()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putAll(saveState())
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        // Every stop, including moving to the background, halts audio and clears the playing flag.
        stopPlayback()
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as LessonsActivity).applyNavigationMargins(requireAuthenticationRequired = true)

        chapterViewModel.markChapterViewed()

        chapterViewModel.observeViewState().observe(viewLifecycleOwner, { state ->
            if (state == null) {
                return@observe
            }

            // A fresh copy is submitted each time, so the adapter always compares against a
            // distinct list instance.
            itemAdapter.submitList(state.readAloudTrainingItemList.toList())
            binding.textSpeedTitle.text = state.currentSpeed.label

            // The stop button shows while any item is playing, and the play button otherwise.
            val isPlaying = state.readAloudTrainingItemList.any { it.isPlaying }
            binding.buttonStop.setVisible(isPlaying)
            binding.buttonPlay.setVisible(isPlaying.not())
        })

        chapterViewModel.observeViewEffects().observe(viewLifecycleOwner, { effect ->
            when (effect) {
                is Play -> {
                    val itemToPlay = effect.readAloudTrainingItem
                    audioSupportFragment.playAudio(itemToPlay.contentUrl)
                    // indexOfFirst returns -1 when the id is absent, which equals NO_POSITION, so
                    // no scroll happens for an item missing from the current list.
                    val targetIndex = itemAdapter.currentList.indexOfFirst { it.id == itemToPlay.id }
                    if (targetIndex != RecyclerView.NO_POSITION) {
                        // SNAP_TO_ANY scrolls only as far as needed to bring the item into view.
                        val scroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(context) {
                            override fun getVerticalSnapPreference(): Int {
                                return LinearSmoothScroller.SNAP_TO_ANY
                            }
                        }
                        scroller.targetPosition = targetIndex
                        binding.itemList.layoutManager?.startSmoothScroll(scroller)
                    }
                }
                is Stop -> {
                    audioSupportFragment.stopAudio()
                }
                is Error -> {
                    ViewHelper.showMessage(requireContext(), effect.userReadableError.messageRes)
                }
            }
        })

        binding.buttonSpeed.setOnClickListener {
            // The dialog starts at the view model's saved rate; a new choice comes back through
            // onPlaybackRateChanged.
            val currentSpeed = chapterViewModel.savedPlaybackRate.rate
            AudioSpeedChangeFragment.newInstance(this, currentSpeed)
                .let { it.show(parentFragmentManager, it.tag) }
        }

        binding.buttonPlayAll.setOnClickListener {
            // Play all restarts from the first item, unlike the play button below, which uses the
            // default.
            chapterViewModel.playAll(fromBeginning = true)
        }

        binding.buttonPlay.setOnClickListener {
            chapterViewModel.playAll()
        }

        binding.buttonStop.setOnClickListener {
            // The flag is cleared and audio stopped directly, without waiting for a Stop effect.
            chapterViewModel.setPlaying(false)
            audioSupportFragment.stopAudio()
        }

        // Saved state takes precedence; on first creation the arguments, which may hold extras
        // from newInstance, are used.
        restoreState(savedInstanceState ?: arguments)
    }

    override fun createScreenViewEvent(): Event.EventBuilder? {
        return super.createScreenViewEvent()
            ?.topicId(arguments.getStringArgument("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TOPIC_PANE_READ_ALOUD_TRAINING_CHAPTER
    }

    override fun onHeaderClicked() {
        AlertDialog.Builder(requireContext(), R.style.CommonAlertDialog)
            .setTitle(R.string.read_aloud_training_help_title)
            .setMessage(R.string.read_aloud_training_help_description)
            .setPositiveButton(R.string.common_close_bold) { dialog, _ -> dialog.cancel() }
            .show()
    }

    override fun onItemClicked(readAloudTrainingItem: ReadAloudTrainingItem) {
        chapterViewModel.playItem(readAloudTrainingItem)
    }

    override fun onItemButtonClicked(readAloudTrainingItem: ReadAloudTrainingItem) {
        chapterViewModel.toggleExpanded(readAloudTrainingItem)
    }

    override fun onPlayingChanged(playing: Boolean) {
        // The listener is set in onCreate, so playback callbacks can arrive before onCreateView
        // has created the view model.
        if (::chapterViewModel.isInitialized) {
            chapterViewModel.setPlaying(playing)
        }
    }

    override fun onPlaybackError(e: Exception) {
        chapterViewModel.handleError(e)
    }

    override fun onPlaybackRateChanged(playbackRate: PlaybackRate) {
        audioSupportFragment.setPlaybackRate(playbackRate)
        chapterViewModel.setPlaybackRate(playbackRate)
    }

    private fun stopPlayback() {
        if (::chapterViewModel.isInitialized) {
            chapterViewModel.setPlaying(false)
        }
        // Audio is stopped even when no view model exists yet.
        audioSupportFragment.stopAudio(true)
    }

    /**
     * Bundles the list's scroll state and the id of the selected item, which is null when nothing
     * is selected.
     */
    private fun saveState(): Bundle {
        return Bundle().apply {
            putParcelable(
                SAVE_INSTANCE_RECYCLER_VIEW,
                binding.itemList.layoutManager?.onSaveInstanceState()
            )
            putString(
                SAVE_INSTANCE_SELECTED_SECTION_ID,
                itemAdapter.currentList.find { it.isSelected }?.id
            )
        }
    }

    private fun setupAudioSupportFragment() {
        val tag = "HeadlessAudioSupportFragment"
        // An existing audio fragment is reused by tag, so a recreated screen reattaches to the
        // same player instead of adding a second one.
        var f = parentFragmentManager.findFragmentByTag(tag) as? HeadlessAudioSupportFragment
        if (f == null) {
            f = HeadlessAudioSupportFragment()
        }
        audioSupportFragment = f
        val list = parentFragmentManager.fragments
        // The fragment is added only if it is not already in the manager, to avoid duplicate
        // instances.
        if (!list.contains(audioSupportFragment)) {
            parentFragmentManager.beginTransaction().run {
                add(audioSupportFragment, tag)
                commit()
            }
        }
        audioSupportFragment.setPlaybackStateChangeListener(this)
    }

    private fun restoreState(extras: Bundle?) {
        binding.itemList.layoutManager?.onRestoreInstanceState(
            extras?.getParcelable(
                SAVE_INSTANCE_RECYCLER_VIEW
            )
        )
        // Each key is removed once used, so a bundle that is applied again, such as the arguments
        // on a later view creation, does not restore stale values.
        extras?.remove(SAVE_INSTANCE_RECYCLER_VIEW)

        // Without a view model the selection key stays in the bundle.
        if (::chapterViewModel.isInitialized) {
            chapterViewModel.restoreSelection(extras?.getString(SAVE_INSTANCE_SELECTED_SECTION_ID))
            extras?.remove(SAVE_INSTANCE_SELECTED_SECTION_ID)
        }
    }

    companion object {
        private const val SAVE_INSTANCE_RECYCLER_VIEW = "ReadAloudTrainingFragment.RecyclerView"
        private const val SAVE_INSTANCE_SELECTED_SECTION_ID = "ReadAloudTrainingFragment.SelectedSectionId"

        /**
         * Extras are copied first, so the three id keys overwrite any entries with the same names.
         */
        fun newInstance(topicId: String, scheduleId: String, chapterId: String, extras: Bundle? = null) =
            ReadAloudTrainingFragment().apply {
                arguments = Bundle().apply {
                    extras?.let {
                        putAll(it)
                    }
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
                    putString("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", chapterId)
                }
            }
    }
}
