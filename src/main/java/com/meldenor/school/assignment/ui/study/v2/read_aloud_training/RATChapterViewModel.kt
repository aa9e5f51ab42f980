/*
 * Runs a read-aloud training screen. It turns a loaded chapter's sections into a list of items,
 * tracks which item is selected, playing or expanded, and plays items one at a time from a queue.
 * View state lives in a MediatorLiveData that the parent's distinctChapter feeds once loadChapter
 * runs, and each change replaces the items list and posts a copy of the state. One-off actions
 * (Play, Stop, Error) go out through a LiveEvent, and stopPlayback(false) moves to the next queued
 * item or ends the run when the queue is empty.
 */
package com.meldenor.school.assignment.ui.study.v2.read_aloud_training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.Chapter
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.UnknownError
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.Logger
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.v2.ChapterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RATChapterViewModel(
    qLearnApp: QLearnApp,
    commitPusher: CommitPusher,
    todoItemRepository: TodoItemRepository,
    topicRepository: TopicRepository,
    topicUsageRepository: TopicUsageRepository,
    usageRepository: UsageRepository
) : ChapterViewModel(
    qLearnApp, commitPusher,
    todoItemRepository, topicRepository, topicUsageRepository, usageRepository
) {
    // Contains the UI data for the views
    private val viewState =
        MediatorLiveData<ReadAloudTrainingViewState>().also {
            // The value must be seeded here, because every update posts
            // viewState.value?.copy(...), and that would post null if no value had been set.
            it.value = initialState
        }

    private val viewEffects = LiveEvent<ViewEffect>()
    /**
     * Items still waiting to play, in order; playNextInQueue takes from the front.
     */
    private val playQueue = mutableListOf<ReadAloudTrainingItem>()
    /**
     * Snapshot of the displayed list, replaced with mapped copies on every change rather than
     * changed in place.
     */
    private var items = emptyList<ReadAloudTrainingItem>()
    private var playAll = false // true if play all was triggered

    val playbackRatePreference: ApplicationSharedValuePreference
        get() = qLearnApp.applicationSharedValuePreference

    /**
     * first() throws if no rate from getPlaybackRates has a value equal to the stored preference.
     */
    val savedPlaybackRate: PlaybackRate
        get() = AudioSpeedChangeFragment
            .getPlaybackRates(qLearnApp)
            .first { it.value == playbackRatePreference.getAudioPlayerPlaybackRate() }

    fun observeViewEffects(): LiveData<ViewEffect> = viewEffects

    fun observeViewState(): LiveData<ReadAloudTrainingViewState> {
        return viewState
    }

    /**
     * A null error and any non-network error both become UnknownError. Playback is stopped before
     * the Error effect is posted.
     */
    fun handleError(error: Exception?) = viewModelScope.launch {
        val userReadableError = error?.let {
            if (ErrorUtil.isNetworkError(it)) {
                NetworkError()
            } else {
                UnknownError()
            }
        } ?: UnknownError()

        stopPlayback(true)

        viewEffects.postValue(Error(userReadableError))
    }

    /**
     * For example, with five items and index 2 selected, the queue gets items 2, 3 and 4; with
     * fromBeginning or no selection, it gets all five.
     */
    fun playAll(fromBeginning: Boolean = false) = viewModelScope.launch {
        // Check if there's a selected item
        val index = items.indexOfFirst { it.selected }

        playQueue.clear()
        // If a selected item was found and the fromBeginning flag is not set
        // Add a subset of the item list to play queue starting from the selected item
        if (fromBeginning || index == -1) {
            playQueue.addAll(items)
        } else {
            playQueue.addAll(items.subList(index, items.size))
        }
        playAll = true
        playNextInQueue()
    }

    /**
     * With playAll false, finishing this single item does not clear the selection in stopPlayback;
     * the item stays selected but stops playing.
     */
    fun playOne(item: ReadAloudTrainingItem) = viewModelScope.launch {
        playQueue.clear()
        playQueue.add(item)

        // Flag that it's not play all
        playAll = false

        playNextInQueue()
    }

    fun restore(itemId: String?) = viewModelScope.launch {
        // Exactly the items whose id equals itemId end up selected, and the selection is cleared
        // on all others.
        items = items.map { it.copy(selected = it.id == itemId) }
        viewState.postValue(
            viewState.value?.copy(
                readAloudTrainingItemList = items
            )
        )
    }

    fun setPlaybackRate(playbackRate: PlaybackRate) = viewModelScope.launch {
        // The preference is written first, so a later updateViewState reads the new rate through
        // savedPlaybackRate.
        playbackRatePreference.setAudioPlayerPlaybackRate(playbackRate.value)

        viewState.postValue(
            viewState.value?.copy(
                currentSpeed = playbackRate
            )
        )
    }

    fun logPlayEvent(
        topicId: String?,
        chapterId: String?,
        sectionId: String?
    ) {
        Logger.getInstance().logBuilder(
            Event.builder()
                .type(Event.Type.ACTIVITY_READ_ALOUD_TRAINING)
                .action(Event.Action.PLAY)
                .topicId(topicId)
                .chapterId(chapterId)
                .sectionId(sectionId)
        )
    }

    /**
     * Runs on the IO dispatcher; both calls are inherited from ChapterViewModel.
     */
    fun setViewed() = viewModelScope.launch(Dispatchers.IO) {
        logViewsChapter()
        addInViewedChapters()
    }

    /**
     * With stop true, the playing flag is cleared on every item but the selection is kept, and
     * Stop is posted. With stop false, playback moves on to the next queued item.
     */
    fun stopPlayback(stop: Boolean) {
        if (stop) {
            items = items.map { it.copy(playing = false) }
            viewState.postValue(
                viewState.value?.copy(
                    readAloudTrainingItemList = items
                )
            )
            viewEffects.postValue(Stop)
        } else {
            // If the play queue is empty and last item is selected and play all is triggered,
            // deselect all items
            if (playQueue.isEmpty()) {
                // Requires a non-empty items list, because last() throws on an empty list. For
                // example, in a three-item play-all run, after the third item the queue is empty
                // and the last item is selected, so all flags are cleared and no Stop effect is
                // posted.
                if (items.last().selected && playAll) {
                    items = items.map { it.copy(selected = false, playing = false) }
                    viewState.postValue(
                        viewState.value?.copy(
                            readAloudTrainingItemList = items
                        )
                    )
                    return
                }
            }

            if (playQueue.isNotEmpty()) {
                playNextInQueue()
            } else {
                // Reached when the queue is empty outside the end of a play-all run, such as after
                // playOne.
                stopPlayback(true)
            }
        }
    }

    fun toggleExpanded(item: ReadAloudTrainingItem) = viewModelScope.launch {
        items = items.map {
            // Matches by id, so a copy held by the view with older flags still toggles the current
            // item.
            if (it.id == item.id) {
                it.copy(expanded = !it.expanded)
            } else {
                it
            }
        }
        viewState.postValue(
            viewState.value?.copy(
                readAloudTrainingItemList = items
            )
        )
    }

    override fun loadChapter(topicId: String, scheduleId: String, chapterId: String) {
        super.loadChapter(topicId, scheduleId, chapterId)

        // Listen to the chapter data result and format them for the UI
        viewState.addSource(distinctChapter) {
            it?.let { chapter -> updateViewState(chapter) }
        }
    }

    /**
     * Each rebuilt item starts with its three boolean flags false, so any selection, playback or
     * expansion is reset whenever the chapter emits again.
     */
    private fun updateViewState(chapter: Chapter) = viewModelScope.launch {
        items = chapter.sections.map {
            ReadAloudTrainingItem(
                it.sectionContent.id,
                it.sectionContent.sentence,
                it.sectionContent.translatedSentence,
                it.sectionContent.url,
                false,
                false,
                false
            )
        }
        viewState.postValue(
            viewState.value?.copy(
                isLoading = false,
                readAloudTrainingItemList = items,
                currentSpeed = savedPlaybackRate
            )
        )
    }

    private fun playNextInQueue() {
        // Without a network, only an Error effect is posted; the queue and the view state stay as
        // they were.
        if (!NetworkHelper.isNetworkAvailable(qLearnApp)) {
            viewEffects.postValue(Error(NetworkError()))
            return
        }

        // Selected and playing move together onto the dequeued item, and every other item has both
        // flags cleared.
        // The queue is empty when there are no items to play, and then nothing is played.
        val item = playQueue.removeFirstOrNull() ?: return
        items = items.map {
            it.copy(
                selected = it.id == item.id,
                playing = it.id == item.id
            )
        }
        viewState.postValue(
            viewState.value?.copy(
                readAloudTrainingItemList = items
            )
        )

        // Play is posted after the state update, and the item id doubles as the section id in the
        // log, since items are built from sectionContent ids.
        viewEffects.postValue(Play(item))

        // Log play event
        logPlayEvent(
            topicId,
            chapterId,
            item.id
        )
    }
}
