package com.meldenor.schema

import com.google.gson.JsonDeserializer
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.lib.DateUtil
import java.util.Date

abstract class TodoItem(val id: String) {
    var name: String? = null
    var topicsCount = 0
    var quizAndReview = false
    var announcement: Announcement? = null
    var startAt: String? = null
    var endAt: String? = null
    var expired = false
    var learnMode: LearnMode? = null
    var coaching = false
    var submissionClosed = false
    var appOnlyMastered = false
    var appOnlySubmitted = false

    abstract val scheduleId: String
    abstract val allTopicIds: List<String>

    /**
     * Parses again on each call; the result is nullable, and startAt itself may be null.
     */
    fun getStartAtAsDate(): Date? {
        return DateUtil.parseDateTime(startAt)
    }

    fun getEndAtAsDate(): Date? {
        return DateUtil.parseDateTime(endAt)
    }

    /**
     * Minimal view of a todo item, read first to pick the concrete type
     */
    data class Loader(val id: String, val coaching: Boolean)

    companion object {

        /**
         * Parses into CoachingTodoItem or ScheduleTodoItem depending on the `coaching` flag
         */
        @JvmStatic
        val JSON_DESERIALIZER: JsonDeserializer<TodoItem> = JsonDeserializer<TodoItem> { json, _, context ->
            val loader: Loader = context.deserialize(json, Loader::class.java)

            // Only coaching decides the class; every field of the returned item comes from this
            // second pass, not from loader.
            if (loader.coaching) context.deserialize<TodoItem>(json, CoachingTodoItem::class.java)
            else context.deserialize<TodoItem>(json, ScheduleTodoItem::class.java)
        }
    }
}
