/*
 * Models what a topic review screen can show: either a list of topics to review, or one of two
 * no-recommendation states that each supply a title and description string resource.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.compose.runtime.Immutable
import com.meldenor.school.assignment.core.ui.R

@Immutable
sealed interface TopicForReview {
    @Immutable
    data class Exist(
        val list: List<Topic>,
    ) : TopicForReview {
        /**
         * One reviewable topic with its course details, score and question count; all fields are
         * plain values, matching the Immutable marking for Compose.
         */
        @Immutable
        data class Topic(
            val id: String,
            val name: String,
            val courseName: String,
            val courseId: String,
            val courseSubsetName: String,
            val correctPercent: Int,
            val recommendCode: String,
            val animationRes: Int,
            val solvedDateLabel: String,
            val numberOfQuestions: Int,
        )
    }

    /**
     * Both cases differ only in which string resources they return.
     */
    sealed interface NoRecommendation : TopicForReview {
        val titleRes: Int
        val descriptionRes: Int

        object Empty : NoRecommendation {
            override val titleRes: Int
                get() = R.string.no_recommendation_empty_title
            override val descriptionRes: Int
                get() = R.string.no_recommendation_empty_description
        }

        object Done : NoRecommendation {
            override val titleRes: Int
                get() = R.string.no_recommendation_done_title
            override val descriptionRes: Int
                get() = R.string.no_recommendation_done_description
        }
    }
}
