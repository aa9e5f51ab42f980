/*
 * Tracks video playback for one study chapter and publishes the chapter's first section and the
 * user's paid flag as view state. setIdentities must run first. It sets the ids inherited from
 * ChapterViewModel, and for each paid value the active-user flow emits, it hooks chapterData into
 * the mediator. All the player callbacks pass through recordAttempt. That method queues a
 * VideoAttempt commit with CommitPusher and saves the position and speed into the locally stored
 * topic usage. When a batch is sent, the server response is applied to both the topic usage and
 * the Usage record.
 */
package com.meldenor.school.assignment.ui.study.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.aso.CommitHandler
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.addSourceObserver
import com.meldenor.school.assignment.lib.runIfAllNotNull
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.ui.study.ChapterViewModel
import com.meldenor.school.assignment.usecase.study.StudyCommitLessonViewedUseCase
import com.meldenor.school.assignment.usecase.study.StudyUpdateViewedChapterUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Collections

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class VideoChapterViewModel(
    qLearnApp: QLearnApp,
    studyUpdateViewedChapterUseCase: StudyUpdateViewedChapterUseCase,
    studyCommitLessonViewedUseCase: StudyCommitLessonViewedUseCase,
    topicRepository: TopicRepository,
    private val commitPusher: CommitPusher,
    private val commitHandler: CommitHandler,
    private val activeUserHolder: ActiveUserHolder,
    private val topicUsageRepository: TopicUsageRepository,
    private val usageRepository: UsageRepository
) : ChapterViewModel(
    qLearnApp,
    studyUpdateViewedChapterUseCase,
    studyCommitLessonViewedUseCase,
    topicRepository
) {

    private val mediatorLiveData: MediatorLiveData<VideoChapterViewState> = MediatorLiveData()
    /**
     * -1 means nothing has been recorded yet, so the first onPlayback or onProgress sends -1 as
     * its old and start positions.
     */
    private var lastPosition = -1
    private var lastStartPosition = -1
    /**
     * Holds a backward position from onPositionUpdate until flushLastStatus; a completed
     * recordAttempt clears both pending values.
     */
    private var pendingPosition: Int? = null
    private var pendingSpeed: Int? = null

    private var trackingReferrer: String? = null

    override fun setIdentities(topicId: String, scheduleId: String, chapterId: String) {
        super.setIdentities(topicId, scheduleId, chapterId)

        activeUserHolder.observeActiveUser()
            .map { it.paid }
            .catch {}
            .onEach { paid ->
                mediatorLiveData.addSourceObserver(chapterData) { chapter ->
                    val section = chapter.sections.firstOrNull()
                    // A chapter without sections is logged and leaves the current state unchanged.
                    if (section == null) {
                        Crashlytics.log(
                            JsonUtil.snakeCaseGson.toJson(
                                mapOf(
                                    "screen" to "TOPIC_PANE_VIDEO",
                                    "reason" to "chapter.sections[].first is null",
                                    "topic_id" to topicId,
                                    "schedule_id" to scheduleId,
                                    "chapter_id" to chapterId
                                )
                            )
                        )
                        return@addSourceObserver
                    }
                    // Once a state exists, only its section is replaced, so userPaid keeps the
                    // value from the first state built.
                    mediatorLiveData.value = mediatorLiveData.value
                        ?.copy(section = section)
                        ?: VideoChapterViewState(section, paid)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun recordAttempt(
        newPosition: Int,
        oldPosition: Int,
        startPosition: Int,
        playbackSpeed: Int
    ) {
        // Without a stored topic usage, nothing is sent or saved, and the last and pending
        // positions stay as they were.
        val topicUsage = topicUsageRepository.getTopicUsage(topicId, scheduleId) ?: return
        val chapterUsage = topicUsage.getOrCreateChapterUsage(chapterId)

        // These are set before the commit is queued, so the next onPlayback or onProgress reports
        // this call's positions as its old and start values.
        lastStartPosition = startPosition
        lastPosition = newPosition

        // Example: onSeek(30, s) sends new, old and start as 30, 30, 30; a following
        // onPlayback(45, s) sends 45, 30, 30.
        val data = CommitData.VideoAttempt(
            activeUserHolder.getActiveUserId(),
            chapterId,
            newPosition,
            oldPosition,
            startPosition,
            playbackSpeed,
            trackingReferrer
        )

        val request = CommitRequest.Companion.from(data)
        commitPusher.addCommit(request, object : CommitPusher.Callback {
            override fun onBatchSent(commits: CommitPusher.CommitResult) {
                val usages = usageRepository.getUsages(scheduleId, listOf(topicId))
                // If no Usage exists for this schedule and topic, a fresh NOT_STARTED one is built
                // and saved after the commits are applied.
                val usage = if (usages.isEmpty()) {
                    createUsage(scheduleId, topicId)
                } else {
                    val usage = usages[0]
                    usage.scheduleId = scheduleId
                    usage
                }
                commitHandler
                    .applyCommits(commits.response, chapterIndex, chapterId, topicUsage, usage)
                // The usage's LiveData is set on the main thread; the pusher calls this on its own.
                AndroidSchedulers.mainThread().scheduleDirect { topicUsageRepository.saveTopicUsage(topicUsage) }
                usageRepository.saveUsage(usage)
            }

            override fun onComplete(commits: CommitPusher.CommitResult) = Unit

            override fun onError(th: Throwable) = Unit
        })

        // The watched total is raised to 1 only while it is 0, so an existing count is never
        // overwritten.
        if (chapterUsage.videoTotalSecondsWatchedUniq == 0) {
            chapterUsage.videoTotalSecondsWatchedUniq = 1
        }

        chapterUsage.videoCurrentPosition = newPosition
        chapterUsage.videoPlaybackSpeed = playbackSpeed

        topicUsage.setChapterUsage(chapterUsage)
        topicUsageRepository.saveTopicUsage(topicUsage)

        pendingSpeed = null
        pendingPosition = null
    }

    private fun createUsage(scheduleId: String, topicId: String): Usage {
        return Usage().also { usage ->
            usage.status = Usage.Status.NOT_STARTED
            usage.topicId = topicId
            usage.scheduleId = scheduleId
            usage.attemptsCount = 0
            // nCopies(0, null) yields an empty list, so scores starts empty.
            usage.scores = ArrayList(Collections.nCopies(0, null))
        }
    }

    fun onSeek(newPosition: Int, playbackSpeed: Int) {
        // A seek starts a new segment, so all three positions equal the target.
        recordAttempt(newPosition, newPosition, newPosition, playbackSpeed)
    }

    fun onPlayback(newPosition: Int, playbackSpeed: Int) {
        recordAttempt(newPosition, lastPosition, lastStartPosition, playbackSpeed)
    }

    // A position behind the last recorded one is held back until flushLastStatus().
    fun onPositionUpdate(newPosition: Int, playbackSpeed: Int) {
        // Example: with lastPosition 40, an update to 35 is parked; a later update to 50 is
        // recorded with old position 40 and clears the parked 35.
        if (newPosition >= lastPosition) {
            recordAttempt(newPosition, lastPosition, lastStartPosition, playbackSpeed)
        } else {
            pendingPosition = newPosition
            pendingSpeed = playbackSpeed
        }
    }

    fun onProgress(timeElapsedInMillis: Int, playbackSpeed: Int) {
        // The elapsed milliseconds fill the same new-position slot that the other callbacks fill
        // with a position.
        recordAttempt(timeElapsedInMillis, lastPosition, lastStartPosition, playbackSpeed)
    }

    fun flushLastStatus() {
        // This runs only when both pending values are set.
        runIfAllNotNull(pendingPosition, pendingSpeed) {
            recordAttempt(pendingPosition!!, lastPosition, lastStartPosition, pendingSpeed!!)
        }
    }

    fun getVideoCurrentPosition(): Int {
        val topicUsage = topicUsageRepository.getTopicUsage(topicId, scheduleId)
        // Returns 0 when no topic usage is stored.
        return topicUsage?.getOrCreateChapterUsage(chapterId)?.videoCurrentPosition ?: 0
    }

    fun getLiveData(): LiveData<VideoChapterViewState> {
        // Each call wraps the mediator in a new LiveData that drops emissions equal to the
        // previous one; equality compares section and userPaid.
        return mediatorLiveData.distinctUntilChanged()
    }

    fun setTrackingReferrer(trackingReferrer: String?) {
        this.trackingReferrer = trackingReferrer
    }
}
