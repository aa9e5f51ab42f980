package com.meldenor.schema

class ScheduleTodoItem(
    id: String,
    var studentGroup: StudentGroup,
    private val resultVisible: Boolean,
    var todoTopicIds: List<String>,
    var masteredTopicIds: List<String>,
    private val tryItAgainTopicIds: List<String>
) : TodoItem(id), SubmittableTodoItem {
    override val allTopicIds: List<String>
        get() = todoTopicIds.plus(tryItAgainTopicIds).plus(masteredTopicIds).toList()

    override val scheduleId: String
        get() = id

    /**
     * Throws if the student group has no id yet.
     */
    override val studentGroupId: String
        get() = studentGroup.id!!

    override val isExamination: Boolean
        get() = learnMode == LearnMode.EXAMINATION

    class StudentGroup {
        var iconUrl: String? = null
        var id: String? = null
        var name: String? = null
    }

    override val isResultVisible get() = resultVisible
}
