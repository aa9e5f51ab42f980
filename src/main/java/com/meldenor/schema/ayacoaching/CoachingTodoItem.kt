package com.meldenor.schema.ayacoaching

import com.google.gson.annotations.SerializedName
import com.meldenor.schema.SubmittableTodoItem
import com.meldenor.schema.TodoItem

class CoachingTodoItem(
    id: String
) : TodoItem(id), SubmittableTodoItem {
    
    var course: Course? = null
    var tutorial: Boolean = false
    var completed: Boolean = false
    var mastered: Boolean = false
    @SerializedName("new")
    var newItem: Boolean = false // "new" is a keyword, so the property is named "newItem"
    var topics: List<ScheduledTopic> = ArrayList()
    
    @SerializedName("topic_ids")
    var topicIds: List<String>? = null
    
    @SerializedName(value = "coaching_video")
    var coachingVideo: Boolean = false
    
    @SerializedName(value = "sub_material")
    var subMaterial: Boolean = false
    
    @SerializedName(value = "review_assignment")
    var reviewAssignment: Boolean = false
    
    @SerializedName(value = "in_this_week")
    var isInThisWeek: Boolean = false
    
    var appOnlyType: Type? = null
    var studentGroup: StudentGroup? = null
    
    /**
     * Throws NullPointerException while topicIds is null, so it must be filled before this is
     * read.
     */
    override val allTopicIds get() = topicIds!!
    /**
     * Fails the same way unless both studentGroup and its id are set.
     */
    override val studentGroupId get() = studentGroup!!.id!!
    override val scheduleId get() = id
    /**
     * A coaching item is never an examination, and its result is always visible.
     */
    override val isExamination get() = false
    override val isResultVisible get() = true
    
    /**
     * The JSON keys id and name fill topicId and topicName.
     */
    class ScheduledTopic(
        @SerializedName("id")
        var topicId: String,
        @SerializedName("name")
        var topicName: String,
        var attempted: Boolean = false,
        var completed: Boolean = false,
        var mastered: Boolean = false
    )
    
    class StudentGroup {
        var id: String? = null
        var name: String? = null
    }
    
    enum class Type {
        THIS_WEEK,
        DISTRIBUTED,
        NOT_YET_STARTED,
        COMPLETED,
        EXPIRED,
        GUIDANCE
    }
    
    class Course {
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var presenters: List<VideoPresenter>? = null
        
        class VideoPresenter {
            var pictureUrl: String? = null
            var name: String? = null
        }
    }
}
