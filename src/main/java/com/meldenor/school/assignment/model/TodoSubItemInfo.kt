package com.meldenor.school.assignment.model

import com.meldenor.schema.Announcement
import com.meldenor.schema.ScheduleTodoItem
import com.meldenor.schema.TodoItem
import com.meldenor.schema.Usage
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.lib.isNotNullOrEmpty
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.repository.UsageRepository

class TodoSubItemInfo {
    val todoItemInfo: TodoItemInfo

    val scheduleId: String

    /**
     * Starts true and changes only in refreshUsage, so an item that is never refreshed reports a
     * name even without usage.
     */
    private var _hasName: Boolean = true
    val hasName: Boolean get() = this._hasName

    private var _topicDownloadState: TopicDownloadState? = null
    val topicDownloadState: TopicDownloadState? get() = this._topicDownloadState

    private var _usage: Usage? = null
    val usage: Usage? get() = this._usage

    val topicId: String?

    var conversation: Announcement? = null

    /**
     * While this still equals the sentinel, applyUsageState copies the usage name into it. After
     * that first copy, the name is never overwritten.
     */
    private var _topicName: String = DEFAULT_TOPIC_NAME
    val topicName: String get() = this._topicName

    private var _studyStatus: StudyStatus = StudyStatus.UNDEFINED
    val studyStatus: StudyStatus get() = this._studyStatus

    constructor(todoItemInfo: TodoItemInfo, scheduleId: String, topicId: String?) {
        this.todoItemInfo = todoItemInfo
        this.scheduleId = scheduleId
        this.topicId = topicId
    }

    // AyaCoaching
    private constructor(
        todoItemInfo: TodoItemInfo,
        scheduleId: String,
        scheduledTopic: CoachingTodoItem.ScheduledTopic
    ) : this(todoItemInfo, scheduleId, scheduledTopic.topicId) {
        // Runs after the primary constructor and before the factory calls loadTopicAndUsage, so
        // the coaching name blocks the usage name.
        this._topicName = scheduledTopic.topicName
    }

    private fun loadTopicAndUsage(usageRepository: UsageRepository) {
        // Announcement items have a null topicId, so they get no download state, usage or study
        // status.
        val topicId = this.topicId ?: return
        this._topicDownloadState = TopicDownloadHelper.createState(this.scheduleId, topicId)
        this._usage = usageRepository.getUsage(this.scheduleId, topicId)
        this.applyUsageState()
    }

    private fun applyUsageState() {
        this.usage?.let { usage ->
            this._studyStatus = StudyStatus.fromUsage(usage)
            // If the usage name is null, the topic name becomes an empty string and the error is
            // logged. Because that empty string is no longer the sentinel, a later refresh with a
            // real name does not replace it.
            if (DEFAULT_TOPIC_NAME == this._topicName) {
                this._topicName = usage.name.orEmpty()
                if (usage.name == null) {
                    Crashlytics.logException(IllegalStateException("Usage name must not be null. id = ${usage.topicId}"))
                }
            }
        }
    }

    fun refreshUsage(usageRepository: UsageRepository) {
        this.topicId?.let { topicId ->
            this._usage = usageRepository.getUsage(this.scheduleId, topicId)
            this.applyUsageState()
        }
        // Recomputed from whatever usage is current on every call, including for items with no
        // topic.
        this._hasName = usage?.name.isNotNullOrEmpty()
    }

    companion object {

        private const val DEFAULT_TOPIC_NAME = "!DEFAULT_TOPIC_NAME"

        fun createScheduleItem(
            todoItemInfo: TodoItemInfo,
            usageRepository: UsageRepository,
            scheduleTodoItem: ScheduleTodoItem,
            topicId: String
        ): TodoSubItemInfo {
            val info =
                TodoSubItemInfo(todoItemInfo, scheduleTodoItem.scheduleId, topicId)
            info.loadTopicAndUsage(usageRepository)
            return info
        }

        fun createCoachingItem(
            todoItemInfo: TodoItemInfo,
            usageRepository: UsageRepository,
            coachingTodoItem: CoachingTodoItem,
            scheduledTopic: CoachingTodoItem.ScheduledTopic
        ): TodoSubItemInfo {
            val info = TodoSubItemInfo(
                todoItemInfo, coachingTodoItem.scheduleId, scheduledTopic
            )
            info.loadTopicAndUsage(usageRepository)
            return info
        }

        fun createAnnouncementItem(
            todoItemInfo: TodoItemInfo,
            todoItem: TodoItem
        ): TodoSubItemInfo? {
            return todoItem.announcement?.let {
                val info = TodoSubItemInfo(todoItemInfo, todoItem.scheduleId, null)
                info.conversation = it
                return info
            }
        }
    }
}
