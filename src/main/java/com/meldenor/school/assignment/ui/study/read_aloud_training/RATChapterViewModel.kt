/*
 * Drives a read-aloud training screen for one chapter. It turns the chapter's sections into items
 * and tracks which item is playing, selected or expanded. It sends one-shot Play, Stop and Error
 * effects to the view. Once setIdentities runs, chapter data flows through updateViewState into
 * items and viewState. playAll and playOne fill a queue that playNextItem takes from the front.
 * The view reports the end of playback through stopPlaying(byUser = false), which moves on to the
 * next queued item. items, queue and playingAll are shared by all of these calls, and every change
 * to items is copied into viewState.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.Chapter
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.ErrorUtil
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.UnknownError
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.ChapterViewModel
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RATChapterViewModel(
    qLearnApp: QLearnApp,
    studyUpdateViewedChapterUseCase: StudyUpdateViewedChapterUseCase,
    studyCommitLessonViewedUseCase: StudyCommitLessonViewedUseCase,
    topicRepository: TopicRepository,
) : ChapterViewModel(qLearnApp, studyUpdateViewedChapterUseCase, studyCommitLessonViewedUseCase, topicRepository) {

    /**
     * Starts in the loading state and is later changed only by copying its current value, which is
     * why every update uses a safe call on value.
     */
    private val viewState: MediatorLiveData<ReadAloudTrainingViewState> =
        MediatorLiveData<ReadAloudTrainingViewState>().apply { value = getLoadingViewState() }
    val viewStateLiveData: LiveData<ReadAloudTrainingViewState>
        get() = viewState
    /**
     * Carries one-off effects for the view, apart from the persistent view state.
     */
    private val events = LiveEvent<ViewEffect>()
    val eventsLiveData: LiveData<ViewEffect>
        get() = events

    /**
     * Always replaced with a new mapped list and never changed in place, so each viewState copy
     * gets a fresh list.
     */
    private var items = listOf<ReadAloudTrainingItem>()
    private val queue = mutableListOf<ReadAloudTrainingItem>()

    // Whether the queue was filled by playAll rather than playOne
    private var playingAll = false

    /**
     * A null exception or one without an IO cause becomes UnknownError, and an IO cause becomes
     * NetworkError. Playback is stopped as a user stop first, so Stop is emitted before Error.
     */
    fun handleError(exception: Exception?) = viewModelScope.launch {
        val userReadableError: UserReadableError = when {
            exception == null -> UnknownError()
            ErrorUtil.hasIoError(exception) -> NetworkError()
            else -> UnknownError()
        }

        stopPlaying(byUser = true)

        events.value = Error(userReadableError)
    }

    /**
     * For example, with items A, B, C and B playing, the queue becomes B, C. With restart set, or
     * with nothing playing, it becomes A, B, C.
     */
    fun playAll(restart: Boolean = false) = viewModelScope.launch {
        // Queue the items from the currently playing one onward, or all items
        val index = items.indexOfFirst { it.isPlaying }
        queue.clear()
        if (restart || index == -1) {
            queue.addAll(items)
        } else {
            queue.addAll(items.subList(index, items.size))
        }

        playingAll = true
        playNextItem()
    }

    fun playOne(readAloudTrainingItem: ReadAloudTrainingItem) = viewModelScope.launch {
        // Queue just the specified item
        queue.clear()
        queue.add(readAloudTrainingItem)

        playingAll = false
        playNextItem()
    }

    /**
     * Only the item whose id matches is marked as playing. A null or unknown id clears the playing
     * state on every item. isSelected is left unchanged.
     */
    fun restore(id: String?) = viewModelScope.launch {
        items = items.map {
            it.copy(isPlaying = it.id == id)
        }
        viewState.value = viewState.value?.copy(readAloudTrainingItemList = items)
    }

    private fun playNextItem() {
        if (!NetworkHelper.isConnected(app)) {
            events.value = Error(NetworkError())
            return
        }

        // The queue is empty when there are no items to play, and then nothing is played. If the
        // network check fails, the item stays queued.
        val item = queue.removeFirstOrNull() ?: return

        // Mark the item being played as playing and selected
        items = items.map {
            it.copy(
                isPlaying = item.id == it.id,
                isSelected = item.id == it.id,
            )
        }
        viewState.value = viewState.value?.copy(readAloudTrainingItemList = items)

        // The effect is emitted after viewState already shows the item as playing.
        events.value = Play(item)

        // topicId and chapterId come from ChapterViewModel.
        logPlayEvent(topicId, chapterId, item.id)
    }

    private fun logPlayEvent(topicId: String, chapterId: String, sectionId: String) {
        val event = Event.newBuilder()
            .setType(Event.Type.ACTIVITY_READ_ALOUD_TRAINING)
            .setAction(Event.Action.PLAY)
            .setTopicId(topicId)
            .setChapterId(chapterId)
            .setSectionId(sectionId)
        // The builder itself is passed to the Logger singleton.
        Logger.getInstance().log(event)
    }

    fun setPlaybackRate(playbackRate: PlaybackRate) = viewModelScope.launch {
        // The rate is stored in preferences so that the playbackRate getter returns it the next
        // time chapter data rebuilds the view state.
        preferences.audioPlayerPlaybackRate = playbackRate.rate
        viewState.value?.copy(currentSpeed = playbackRate)?.let { viewState.value = it }
    }

    /**
     * Runs on the IO dispatcher. Both calls are inherited from ChapterViewModel.
     */
    fun setViewed() = viewModelScope.launch(Dispatchers.IO) {
        logChapterView()
        addInViewedChapters()
    }

    /**
     * This is not launched in a coroutine and sets LiveData values directly, so it must be called
     * on the main thread.
     */
    fun stopPlaying(byUser: Boolean) {
        if (byUser) {
            // Remove the selected state of the selected item
            items = items.map {
                it.copy(isSelected = false)
            }
            viewState.value = viewState.value?.copy(readAloudTrainingItemList = items)

            events.value = Stop
            return
        }

        // When playing all and the last item has been played, clear the playing state
        // Otherwise go to the next queued item, or stop if the queue is empty
        if (queue.isEmpty() && items[items.lastIndex].isPlaying && playingAll) {
            // Remove playing and selected state of all items
            items = items.map {
                it.copy(
                    isPlaying = false,
                    isSelected = false,
                )
            }
            viewState.value = viewState.value?.copy(readAloudTrainingItemList = items)
            return
        }

        // For example, after playOne the queue is empty and playingAll is false, so this falls
        // through to a user stop. The selection is cleared and Stop is sent, but the item keeps
        // isPlaying.
        if (queue.isNotEmpty()) {
            playNextItem()
        } else {
            stopPlaying(byUser = true)
        }
    }

    /**
     * Only the matching item is copied, and the other items stay as the same instances.
     */
    fun toggleExpanded(readAloudTrainingItem: ReadAloudTrainingItem) = viewModelScope.launch {
        items = items.map {
            if (it.id == readAloudTrainingItem.id) {
                it.copy(isExpanded = !it.isExpanded)
            } else {
                it
            }
        }

        viewState.value = viewState.value?.copy(readAloudTrainingItemList = items)
    }

    override fun setIdentities(topicId: String, scheduleId: String, chapterId: String) {
        super.setIdentities(topicId, scheduleId, chapterId)

        // The view stays in the loading state until a non-null chapter arrives.
        viewState.addSource(chapterData) { chapter ->
            if (chapter == null) {
                return@addSource
            }
            updateViewState(chapter)
        }
    }

    /**
     * Rebuilding items resets every playing, selected and expanded flag to false.
     */
    private fun updateViewState(chapter: Chapter) = viewModelScope.launch {
        // Only sections with a sentence become items
        val readAloudTrainingItems = chapter.sections.mapNotNull { section ->
            val sectionContent = section.sectionContent ?: return@mapNotNull null
            val sentence = sectionContent.sentence ?: return@mapNotNull null

            ReadAloudTrainingItem(
                id = sectionContent.id,
                sentence = sentence,
                translatedSentence = sectionContent.translatedSentence,
                contentUrl = sectionContent.url,
                isPlaying = false,
                isSelected = false,
                isExpanded = false,
            )
        }
        items = readAloudTrainingItems
        // This is the only place that clears the loading flag, and it also applies the stored
        // playback speed.
        viewState.value?.copy(
            isLoading = false,
            readAloudTrainingItemList = items,
            currentSpeed = playbackRate,
        )?.let { viewState.value = it }
    }

    val preferences: ApplicationSharedValuePreference
        get() = app.applicationSharedValuePreference

    /**
     * Throws NoSuchElementException if the stored rate matches no PlaybackRate value.
     */
    val playbackRate: PlaybackRate
        get() = PlaybackRate.values().first { it.rate == preferences.audioPlayerPlaybackRate }
}
