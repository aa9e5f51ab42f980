/*
 * Tracks video playback for one chapter and turns position, speed and quality reports into
 * VIDEO_ATTEMPT commits, which are pushed through CommitPusher and also written into the locally
 * saved chapter usage. A stat-update plugin is registered at construction and unregistered in
 * onCleared. loadUsage configures that plugin with the current usage records, and its callback
 * saves the records it returns. Forward reports commit at once, while a backward report is held in
 * the pending fields until flushLastStatus sends it. loadChapter drives the view state from the
 * chapter's first section.
 */
package com.meldenor.school.assignment.ui.study.v2.video

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.Chapter
import com.meldenor.schema.Commit
import com.meldenor.schema.TopicUsage
import com.meldenor.schema.Usage
import com.meldenor.schema.VideoChapterUsage
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.commit.plugin.VideoStatUpdateCommitPlugin
import com.meldenor.school.assignment.lib.JsonUtil
import com.meldenor.school.assignment.lib.addSourceAndObserve
import com.meldenor.school.assignment.lib.ifAllNotNull
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.TopicRepository
import com.meldenor.school.assignment.model.repository.TopicUsageRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.ui.study.v2.ChapterViewModel

internal class VideoChapterViewModel(
        qLearnApp: QLearnApp,
        commitPusher: CommitPusher,
        todoItemRepository: TodoItemRepository,
        topicRepository: TopicRepository,
        topicUsageRepository: TopicUsageRepository,
        usageRepository: UsageRepository
): ChapterViewModel(
        qLearnApp,
        commitPusher,
        todoItemRepository,
        topicRepository,
        topicUsageRepository,
        usageRepository
) {
    /**
     * Both stay null until set from outside, and are copied into every commit built afterwards.
     */
    private var videoTotalDuration: Int? = null
    private var trackingReferrer: String? = null
    private var topicUsage: TopicUsage? = null

    val viewStateLiveData = MediatorLiveData<VideoChapterViewState?>()

    /**
     * The value -1 means nothing has been committed yet. Each commitAttempt updates it, and it
     * becomes the previous position of the next commit and the threshold in queueOrCommitAttempt.
     */
    private var currentPosition: Int = -1

    // this data to track playback seek pattern
    private var startPosition: Int = -1
    /**
     * These hold only the latest backward report, and any successful commitAttempt clears all
     * three.
     */
    private var pendingSpeed: Int? = null
    private var pendingPosition: Int? = null
    private var pendingQuality: Int? = null

    /**
     * Saves both records the plugin hands back, so local storage follows server-side stat updates.
     */
    private val statUpdatePlugin = VideoStatUpdateCommitPlugin(object : VideoStatUpdateCommitPlugin.UpdateCallback {
        override fun onUsageUpdated(newTopicUsage: TopicUsage, newUsage: Usage) {
            topicUsageRepository.save(newTopicUsage)
            usageRepository.save(newUsage)
        }
    })

    init {
        CommitPusher.registerPlugin(qLearnApp.appComponent.commitPlugins, statUpdatePlugin)
    }

    private fun commitAttempt(position: Int, prevPosition: Int, startPosition: Int, playbackSpeed: Int, quality: Int?) {
        // Without a topic usage, nothing is committed or saved, and the positions and pending
        // fields keep their old values.
        val topicUsage = topicUsageRepository.findTopicUsage(scheduleId, topicId) ?: return
        val chapterUsage: VideoChapterUsage = topicUsage.getOrCreateChapterUsage(chapterId)

        // Reconfigures the plugin with freshly read usage before the commit is pushed.
        loadUsage()

        // Stored before pushing so later speed changes, seeks and flushes reuse this start and
        // treat this position as the previous one.
        this.startPosition = startPosition
        currentPosition = position

        val commit = Commit.of(Commit.Action.VIDEO_ATTEMPT)
                .withChapterId(chapterId)
                .withVideoCurrentPosition(position)
                .withVideoPrevPosition(prevPosition)
                .withVideoStartPosition(startPosition)
                .withVideoPlaybackSpeed(playbackSpeed)
                .withVideoTotalDuration(videoTotalDuration)
                .withVideoQuality(quality?.toString() ?: "auto")
                .withChapterUsageId(chapterUsage.id)
                .withTrackingReferrer(trackingReferrer)
        commitPusher.push(commit, true)

        // Mark the chapter as watched at least once
        if (chapterUsage.videoTotalSecondsWatchedUniq == 0) {
            chapterUsage.videoTotalSecondsWatchedUniq = 1
        }
        chapterUsage.videoCurrentPosition = position
        chapterUsage.videoPlaybackSpeed = playbackSpeed
        // Written back into the topic usage read at the top of this method, then saved.
        topicUsage.setChapterUsage(chapterUsage)
        topicUsageRepository.save(topicUsage)

        pendingSpeed = null
        pendingPosition = null
        pendingQuality = null
    }

    fun commitInitialAttempt(position: Int, playbackSpeed: Int, quality: Int?) {
        // All three positions are the same, so a start at 30 sends 30/30/30 and makes 30 the start
        // position for later commits.
        commitAttempt(position, position, position, playbackSpeed, quality)
    }

    fun commitSpeedChange(position: Int, playbackSpeed: Int, quality: Int?) {
        this.commitAttempt(position, currentPosition, startPosition, playbackSpeed, quality)
    }

    fun commitSpeedUpdate(position: Int, playbackSpeed: Int, quality: Int?) {
        this.commitAttempt(position, currentPosition, startPosition, playbackSpeed, quality)
    }

    fun queueOrCommitAttempt(position: Int, playbackSpeed: Int, quality: Int?) {
        // With currentPosition at 100, a report of 120 commits with previous position 100, while
        // 80 is queued instead. Before the first commit the value is -1, so any non-negative
        // position commits.
        if (position >= currentPosition) {
            this.commitAttempt(position, currentPosition, startPosition, playbackSpeed, quality)
        } else {
            // Seeking backwards: keep the status until flushLastStatus() is called
            pendingPosition = position
            pendingSpeed = playbackSpeed
            pendingQuality = quality
        }
    }

    fun flushLastStatus() {
        // Runs only when both a position and a speed are pending. A null quality is sent as
        // "auto".
        ifAllNotNull(pendingPosition, pendingSpeed) {
            commitAttempt(pendingPosition!!, currentPosition, startPosition, pendingSpeed!!, pendingQuality)
        }
    }

    fun getSavedPosition() : Int {
        // Returns 0 when no topic usage has been loaded yet or when the chapter usage has no
        // stored position.
        return topicUsage?.getOrCreateChapterUsage(chapterId)?.videoCurrentPosition ?: 0
    }

    fun setVideoTotalDuration(videoTotalDuration: Int?) {
        this.videoTotalDuration = videoTotalDuration
    }

    fun setTrackingReferrer(trackingReferrer: String?) {
        this.trackingReferrer = trackingReferrer
    }

    fun getViewState(): LiveData<VideoChapterViewState?> {
        // Each call returns a new LiveData. Data-class equality on the section stops identical
        // states from being emitted again.
        return viewStateLiveData.distinctUntilChanged()
    }

    override fun onCleared() {
        super.onCleared()
        // Matches the registration in init, so the plugin lives only as long as this view model.
        CommitPusher.unregisterPlugin(qLearnApp.appComponent.commitPlugins, statUpdatePlugin)
    }

    override fun loadChapter(topicId: String, scheduleId: String, chapterId: String) {
        super.loadChapter(topicId, scheduleId, chapterId)

        // Only the chapter's first section is shown. An existing state is updated, and otherwise a
        // new one is created.
        viewStateLiveData.addSourceAndObserve(distinctChapter) { chapter: Chapter ->
            val section = chapter.sections?.firstOrNull()
            if(section != null) {
                val currentState = viewStateLiveData.value
                val newState = currentState?.withSection(section) ?: VideoChapterViewState(section)
                viewStateLiveData.setValue(newState)
                loadUsage()
            } else {
                // Report a chapter without any section
                val details = mapOf(
                    "screen" to "TOPIC_PANE_VIDEO",
                    "reason" to "chapter.sections[].first is null",
                        "topic_id" to topicId,
                        "schedule_id" to scheduleId,
                        "chapter_id" to chapterId
                    )
                val jsonDetails = JsonUtil.GSON_FOR_API.toJson(details)
                // A chapter without sections only gets a log entry, and the view state keeps its
                // previous value.
                Crashlytics.log(jsonDetails)
            }
        }
    }

    private fun loadUsage() {
        val usages = usageRepository.findUsages(scheduleId, listOf(topicId))
        // When nothing is found, a NOT_STARTED usage is built but not saved here. Otherwise the
        // first match is used, with its schedule ID overwritten by this view model's.
        val usage = if (usages.isEmpty()) {
            createUsage(scheduleId, topicId)
        } else {
            usages.get(0).apply {
                scheduleId = this@VideoChapterViewModel.scheduleId
            }
        }
        this.topicUsage = topicUsageRepository.findTopicUsage(scheduleId, topicId)
        // The plugin is configured only when a topic usage exists, and otherwise it keeps its
        // previous configuration.
        topicUsage?.let { statUpdatePlugin.configure(lessonIndex, chapterId, it, usage) }
    }

    private fun createUsage(scheduleId: String, topicId: String): Usage {
        return Usage().apply {
            status = Usage.Status.NOT_STARTED
            this.topicId = topicId
            this.scheduleId = scheduleId
            attemptsCount = 0
            scores = ArrayList()
        }
    }
}
