/*
 * Holds the introduction screen's state in LiveData and loads the id of the video for a fixed
 * topic, taken from the first chapter of its first lesson. It also posts a flag recording that the
 * first-step video was viewed. requestTopicVideo shows Content at once when a video is already
 * stored. Otherwise it sets Loading, loads the topic in viewModelScope, and ends in Content with
 * the video or in Error with the throwable.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.flags.FlagsRepository
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.ui.study.drawer.getBrightcoveVideoId
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class IntroductionViewModel(
    private val flagsRepository: FlagsRepository,
    private val topicRepository: TopicRepository,
) : ViewModel() {
    data class ViewState(
        val video: Video?,
        val screenState: ScreenState
    ) {
        companion object {
            private val INITIAL = ViewState(
                video = null,
                screenState = ScreenState.Loading,
            )

            fun getInitial(): ViewState = INITIAL
        }

        sealed class ScreenState {
            object Loading : ScreenState()
            data class Error(val throwable: Throwable) : ScreenState()
            object Content : ScreenState()
        }

        data class Video(
            val id: String,
        )
    }

    /**
     * Starts in Loading with no video. Once a video is stored, later requestTopicVideo calls skip
     * the repository.
     */
    private val state: MutableLiveData<ViewState> = MutableLiveData(ViewState.getInitial())

    fun getState(): LiveData<ViewState> {
        return state
    }

    fun markFirstStepVideoViewed() {
        // The flag is posted as a flow collected in viewModelScope, so collection is cancelled
        // when the ViewModel is cleared.
        flagsRepository.postFlags(
            mapOf(FlagsRepository.Flag.HAS_VIEWED_AYA_BASIC_FIRST_STEP_VIDEO to true)
        ).launchIn(viewModelScope)
    }

    fun requestTopicVideo() {
        val video = state.requireValue().video
        // A video that is already loaded is reused, so a repeated request only switches back to
        // Content without loading again.
        if (video?.id != null) {
            state.updateValue {
                it.copy(screenState = ViewState.ScreenState.Content)
            }
            return
        }
        viewModelScope.launch {
            state.updateValue {
                it.copy(screenState = ViewState.ScreenState.Loading)
            }
            // Repository errors, a missing lesson or chapter, and a null video id all end up in
            // onFailure and become an Error state.
            runCatching {
                val topicResult = topicRepository.loadTopic(
                    topicId = AYA_BASIC_PROGRAM_ID,
                    scheduleId = "!DUMMY_SCHEDULE_ID"
                ).observeOn(Schedulers.io())
                    .await()
                // An empty lesson or chapter list reaches error(...), and a chapter whose video id
                // is null fails checkNotNull; both throw IllegalStateException.
                val newVideo = topicResult.lessons.firstOrNull()
                    ?.chapters
                    ?.firstOrNull()
                    ?.let { ViewState.Video(checkNotNull(it.getBrightcoveVideoId())) }
                    ?: error("video id must not be null")
                newVideo
            }.onSuccess { newVideo ->
                state.updateValue {
                    it.copy(video = newVideo, screenState = ViewState.ScreenState.Content)
                }
            }.onFailure { throwable ->
                Timber.d(throwable)
                // Only screenState changes here; the video field keeps whatever value it had.
                state.updateValue {
                    it.copy(
                        screenState = ViewState.ScreenState.Error(throwable),
                    )
                }
            }
        }
    }

    companion object {
        private const val AYA_BASIC_PROGRAM_ID = "5e6b32acbfad27001b9af769"
    }
}
