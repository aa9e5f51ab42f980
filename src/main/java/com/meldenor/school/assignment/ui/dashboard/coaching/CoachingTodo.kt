/*
 * Models the entries of a coaching to-do list as a closed hierarchy with two kinds of item: an
 * assignment card or a level-check banner. An assignment pairs main contents (title, due date and
 * progress display) with sub-contents in one of two states. In the first state only topic ids are
 * known; in the other, full topic rows come with an optional announcement and close button. Both
 * states expose topicIds, so callers can read ids without checking which state they hold. A
 * top-level helper reports whether a list holds no assignment items.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.meldenor.school.assignment.lib.isNotNullOrEmpty

sealed class CoachingTodo {

    data class Assignment(
        val mainContents: MainContents,
        val subContents: SubContents,
    ) : CoachingTodo() {

        data class MainContents(
            val scheduleId: String,
            val title: String,
            val subDescription: String?,
            val dueDate: DueDate?,
            val progress: Progress,
        )

        data class Progress(
            val type: Type,
            @DrawableRes val achievementResId: Int,
            val achievementRate: Int,
            val achievementRateColor: Int,
            val showAchievementIcon: Boolean,
        ) {
            /**
             * A progress visual is either an avatar, from a local drawable or a remote url, or a
             * due-date badge whose month and day are kept as separate strings.
             */
            sealed class Type {
                sealed class Avatar : Type() {
                    data class Drawable(@DrawableRes val res: Int) : Avatar()
                    data class Url(val path: String) : Avatar()
                }

                data class DueDate(
                    val endDateMonth: String,
                    val endDateDay: String,
                ) : Type()
            }
        }

        /**
         * This type is distinct from Progress.Type.DueDate: it carries display styling (background
         * drawable and text colour resources) with one ready-made text instead of month and day
         * parts.
         */
        data class DueDate(
            @DrawableRes val backgroundDrawableRes: Int,
            val text: String,
            @ColorRes val textColorRes: Int,
        )

        sealed class SubContents {
            abstract fun topicIds(): List<String>

            data class Fetched(
                val announce: Announce?,
                val scheduledTopicList: List<ScheduledTopic>,
                val closeButton: CloseButton?,
            ) : SubContents() {

                // Ids come back in list order, and duplicates are kept.
                override fun topicIds(): List<String> {
                    return scheduledTopicList.map { it.id }
                }
            }

            /**
             * This state holds only ids, and topicIds returns this list as it is.
             */
            data class NoFetched(val scheduledTopicIds: List<String>) : SubContents() {
                override fun topicIds(): List<String> {
                    return scheduledTopicIds
                }
            }

            data class ScheduledTopic(
                val id: String,
                val name: String?,
                val scheduleId: String,
                @DrawableRes val statusIconRes: Int,
            ) : ClickableSubItem

            data class Announce(
                val courseId: String?,
                val courseName: String,
                val courseDescription: String,
                val coachComment: CoachComment?,
                val showPointLabel: Boolean,
            ) : ClickableSubItem {

                data class CoachComment(
                    val name: String,
                    val iconImageUrl: String?,
                    val comment: String,
                ) {
                    /**
                     * An empty string counts as absent. For iconImageUrl, null also counts as
                     * absent through isNotNullOrEmpty.
                     */
                    val hasName: Boolean get() = name.isNotEmpty()
                    val hasIconImage: Boolean get() = iconImageUrl.isNotNullOrEmpty()
                    val hasComment: Boolean get() = comment.isNotEmpty()
                }
            }

            data class CloseButton(
                val scheduleId: String,
            ) : ClickableSubItem
        }
    }

    object LevelCheckBanner : CoachingTodo()
}

/**
 * Returns true for an empty list or one holding only LevelCheckBanner items; for example,
 * [LevelCheckBanner] gives true.
 */
fun List<CoachingTodo>.hasNoAssignments(): Boolean = filterIsInstance<CoachingTodo.Assignment>().isEmpty()
