/*
 * Sealed set of analytics events, each with a fixed name and optional parameters that
 * Analytics.trackEvent hands to the tracker. Events without data are data objects that keep the
 * null default, and events with data build their parameter map once at construction.
 */
package com.meldenor.school.assignment.core.analytics.event

import com.meldenor.school.assignment.core.model.course.CourseId

sealed interface Event {
  val name: String
  val parameters: Map<String, Any>?
    get() = null

  data object ClickRecommendedCourses: Event {
    override val name: String = "aya_click_recommended_courses"
  }

  data object ClickTopicPane: Event {
    override val name: String = "aya_topic_pane_clicked"
  }

  data object CompleteTopic: Event {
    override val name: String = "aya_complete_topic"
  }

  data object PlayTopicVideo: Event {
    override val name: String = "aya_play_topic_video"
  }

  data class AddMyCourse(
    private val courseId: CourseId,
    private val type: Type,
    private val screenName: String,
  ) : Event {
    override val name: String = "add_my_course"

    /**
     * The type is sent as its lowercase string, so DELETE becomes "delete".
     */
    override val parameters: Map<String, Any> = mapOf(
      "course_id" to courseId.value,
      "type" to type.value,
      "screen_name" to screenName,
    )

    enum class Type(val value: String) {
      ADD("add"),
      DELETE("delete"),
    }
  }

  data class SetNotificationPromotions(private val value: Boolean) : Event {
    override val name: String = "aya_set_notification_promotions"

    /**
     * The Boolean is sent as is under the key status.
     */
    override val parameters: Map<String, Any> = mapOf("status" to value)
  }
}
