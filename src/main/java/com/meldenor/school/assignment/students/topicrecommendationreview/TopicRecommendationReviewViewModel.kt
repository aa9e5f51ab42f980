/*
 * Turns the repository's review data into one cached screen state for the topic review screen. Two
 * mutable flows, one for the latest mapped review result and one for the latest failure, feed a
 * combine that is exposed as viewState. observeTopicRecommendationReviewsData must be called to
 * start copying repository emissions into reviewState. fetchTopicRecommendationReviews asks the
 * repository to fetch and, on failure, writes only errorState, since it never touches reviewState.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.topicreview.TopicRecommendationReviewsRepository
import com.meldenor.school.assignment.core.ui.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class TopicRecommendationReviewViewModel(
    private val topicRecommendationReviewsRepository: TopicRecommendationReviewsRepository
) : ViewModel() {

    /**
     * The four screen states; the combine below always returns one of them and starts at Idle.
     */
    sealed interface ViewState {

        /**
         * Carries any error next to the list, so a failure can be shown over data that already
         * loaded.
         */
        data class Contents(
            val topicForReviewList: List<TopicForReview.Exist.Topic>,
            val error: Throwable?
        ) : ViewState

        data class NoContent(
            val noRecommendationInfo: TopicForReview.NoRecommendation
        ) : ViewState

        object Error : ViewState

        object Idle : ViewState

    }

    /**
     * Holds the most recent failure from either the fetch or the observed stream.
     */
    private val errorState: MutableStateFlow<Throwable?> = MutableStateFlow(null)
    /**
     * Null means no usable subcode has been received yet, which the combine turns into Idle or
     * Error.
     */
    private val reviewState: MutableStateFlow<TopicForReview?> = MutableStateFlow(null)

    fun fetchTopicRecommendationReviews() {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                topicRecommendationReviewsRepository.fetchReviews()
            } catch (e: Throwable) {
                // Rethrowing cancellation lets the coroutine stop normally; without it, a cleared
                // scope would be recorded as a screen error.
                if (e is CancellationException) throw e
                errorState.value = e
            }
        }
    }

    /**
     * Loaded data takes precedence over an error. An error with no data yields Error, while an
     * error alongside data is carried inside Contents. The combine stops five seconds after the
     * last subscriber leaves, and the cached value stays.
     */
    val viewState: StateFlow<ViewState?> =
        combine(reviewState, errorState) { reviews, error ->
            when {
                // Example: no data and a stored failure gives Error, while no data and no failure
                // gives Idle.
                reviews == null -> {
                    if (error != null) ViewState.Error else ViewState.Idle
                }

                reviews is TopicForReview.Exist -> {
                    ViewState.Contents(
                        topicForReviewList = reviews.list,
                        error = error
                    )
                }

                reviews is TopicForReview.NoRecommendation -> {
                    ViewState.NoContent(
                        noRecommendationInfo = reviews
                    )
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(stopTimeoutMillis = 5000L),
                initialValue = ViewState.Idle
            )

    /**
     * Each call launches another collector in viewModelScope, and every one of them writes the
     * same reviewState.
     */
    fun observeTopicRecommendationReviewsData() {
        topicRecommendationReviewsRepository.observeReviews()
            .catch {
                errorState.value = it
            }
            .onEach { entity ->
                when (entity.subcode) {
                    "OK" -> {
                        reviewState.value =
                            TopicForReview.Exist(
                                entity.topics.map { topic ->
                                    TopicForReview.Exist.Topic(
                                        id = topic.id,
                                        name = topic.name,
                                        courseName = topic.courseName,
                                        courseId = topic.courseId,
                                        courseSubsetName = topic.courseSubsetName.orEmpty(),
                                        correctPercent = topic.correctPercent,
                                        recommendCode = topic.recommendCode,
                                        // Unknown categories fall back to the three-day animation.
                                        animationRes = when (topic.solvedDateCat) {
                                            // The category string is matched against the enum
                                            // labels, so "1w" selects solved_date_1w.
                                            SolvedDateCat.ThreeDays.label -> R.raw.solved_date_3d
                                            SolvedDateCat.OneWeek.label -> R.raw.solved_date_1w
                                            SolvedDateCat.TwoWeeks.label -> R.raw.solved_date_2w
                                            SolvedDateCat.ThreeWeeks.label -> R.raw.solved_date_3w
                                            SolvedDateCat.OneMonth.label -> R.raw.solved_date_1m
                                            else -> R.raw.solved_date_3d
                                        },
                                        solvedDateLabel = topic.solvedDateLabel,
                                        numberOfQuestions = topic.numberOfQuestions
                                    )
                                }
                            )
                    }

                    "DONE" -> {
                        // Both Done and Empty reach the screen as NoContent through the combine.
                        reviewState.value = TopicForReview.NoRecommendation.Done
                    }

                    "EMPTY" -> {
                        reviewState.value = TopicForReview.NoRecommendation.Empty
                    }

                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Exists only to hold the category strings compared against topic.solvedDateCat when choosing
     * an animation.
     */
    private enum class SolvedDateCat(val label: String) {
        ThreeDays(label = "3d"),
        OneWeek(label = "1w"),
        TwoWeeks(label = "2w"),
        ThreeWeeks(label = "3w"),
        OneMonth(label = "1m")
    }


}
