/*
 * Renders the home review row from a nullable view state. Each review card shares a lazy item with
 * the spacer that follows it, and one extra spacer item leads the row. A null state is handled
 * exactly like Idle, with the same fixed placeholder row. Error composes nothing at all.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography

/**
 * The review row of the home screen: loading cards while Idle, one card per topic to review, or
 * the no-recommendation message. A tapped card reports its topic and its position in the row.
 */
@Composable
fun TopicRecommendationReviewContainer(
    viewModel: TopicRecommendationReviewViewModel,
    onTopicSelected: (TopicForReview.Exist.Topic, Int) -> Unit,
) {
    // viewState may be null before a value arrives; the Idle branch below covers null as well.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    when (val state = viewState) {
        is TopicRecommendationReviewViewModel.ViewState.Contents -> {
            // Item layout: one leading spacer item, then one item per topic that holds a card and
            // its trailing spacer. Three topics make four lazy items and four spacers.
            LazyRow(contentPadding = PaddingValues(vertical = 8.dp)) {
                item(content = spacerItem)
                // The index comes from the list position. It feeds both the card's animationIndex
                // and the value passed to onTopicSelected. Every card gets the same fixed
                // animation flags: disabled, newly completed.
                itemsIndexed(state.topicForReviewList) { index, topic ->
                    TopicRecommendationReviewsCard(
                        name = topic.name,
                        courseName = topic.courseName,
                        courseSubsetName = topic.courseSubsetName,
                        percent = topic.correctPercent,
                        animationIndex = index,
                        isAnimationEnabled = false,
                        isNewlyCompleted = true,
                        animationRes = topic.animationRes,
                        solvedDateLabel = topic.solvedDateLabel,
                        count = topic.numberOfQuestions,
                        onClick = { onTopicSelected(topic, index) },
                    )
                    // Called inside the card's own item, so the card and its trailing spacer
                    // scroll in and out of the row together.
                    spacerItem()
                }
            }
        }

        is TopicRecommendationReviewViewModel.ViewState.NoContent -> {
            Column(modifier = Modifier.fillMaxWidth().padding(Spacing.SIZE_16.size)) {
                Text(
                    text = stringResource(state.noRecommendationInfo.titleRes),
                    style = Typography.Bold.medium.copy(color = Color.shade2),
                )
                Text(
                    text = stringResource(state.noRecommendationInfo.descriptionRes),
                    style = Typography.Regular.small.copy(color = Color.shade3),
                )
            }
        }

        // Error emits no composable, so the row takes no space at all.
        TopicRecommendationReviewViewModel.ViewState.Error -> Unit

        // Five fixed items: spacer, placeholder card, spacer, placeholder card, spacer. They do
        // not depend on any data.
        TopicRecommendationReviewViewModel.ViewState.Idle, null -> {
            LazyRow(contentPadding = PaddingValues(vertical = 8.dp)) {
                item(content = spacerItem)
                item(content = loadingCardItem)
                item(content = spacerItem)
                item(content = loadingCardItem)
                item(content = spacerItem)
            }
        }
    }
}
