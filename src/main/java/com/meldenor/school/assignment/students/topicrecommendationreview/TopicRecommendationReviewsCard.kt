/*
 * Draws a fixed 300×176 dp review card with a solved-date tab, course subset, a Lottie animation,
 * the topic and course names, a review count, a status icon and a percentage, plus a shimmer
 * placeholder of the same outer size for loading, and previews of both. For the animation, a
 * staggered delay sets a ready flag, and a newly completed card then plays one pass and afterwards
 * holds on its end frame. A saveable flag keyed by the card's animation index records that the
 * pass finished, so the card keeps its end frame when the activity is recreated.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.annotation.RawRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.meldenor.school.assignment.core.ui.R
import com.meldenor.school.assignment.core.ui.compose.component.StatusIconType
import com.meldenor.school.assignment.core.ui.compose.component.form.loadingShimmerEffectBrush
import com.meldenor.school.assignment.core.ui.compose.component.widget.ArrangementType
import com.meldenor.school.assignment.core.ui.compose.component.widget.VerticalArrangement
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Shadow
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius
import com.meldenor.school.assignment.core.ui.compose.token.shadow

import kotlinx.coroutines.delay

/**
 * Renders one card from plain values. Taps go to onClick with a ripple, percent picks the status
 * icon, count is formatted into a string resource, and animationIndex with isAnimationEnabled sets
 * how long the animation waits before it may start.
 */
@Composable
fun TopicRecommendationReviewsCard(
    name: String,
    courseName: String,
    courseSubsetName: String,
    percent: Int,
    animationIndex: Int,
    isAnimationEnabled: Boolean,
    isNewlyCompleted: Boolean,
    @RawRes animationRes: Int,
    solvedDateLabel: String,
    count: Int,
    onClick: () -> Unit,
) {
    // The source is remembered so clickable gets the same instance on every recomposition instead
    // of a new one each time.
    val interactionSource = remember { MutableInteractionSource() }

    // The width, height, shadow, radius and background match
    // TopicRecommendationReviewsCardLoading, so replacing the placeholder with this card does not
    // change its footprint.
    Column(
        modifier =
            Modifier
                .width(300.dp)
                .height(176.dp)
                .shadow(Shadow.E1, 8.dp)
                .clipToRadius(Radius.SIZE_8)
                .clickable(
                    interactionSource = interactionSource,
                    indication = ripple(),
                    onClick = { onClick() },
                )
                .background(Color.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // SpaceBetween puts the date tab at the start edge and the subset name at the end. Only
        // top padding is set, so the tab touches the card's start edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = Spacing.SIZE_16.size,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Only the end corners are rounded, so the tab looks attached to the card's start
            // edge. The clip comes before background so the fill takes the rounded shape.
            Box(
                modifier = Modifier
                    .clip(
                        shape = RoundedCornerShape(
                            bottomEnd = 16.dp,
                            topEnd = 16.dp,
                        ),
                    )
                    .wrapContentSize()
                    .background(Color.shade5),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = solvedDateLabel,
                    modifier =
                        Modifier.padding(
                            horizontal = Spacing.SIZE_16.size,
                            vertical = Spacing.SIZE_8.size,
                        ),
                    style =
                        Typography.Bold.bodyStyle.copy(color = Color.shade2),
                )
            }
            // No maxLines is set here, so a long subset name can wrap onto more lines.
            Text(
                text = courseSubsetName,
                modifier =
                    Modifier.padding(
                        horizontal = Spacing.SIZE_16.size,
                    ),
                style =
                    Typography.Regular.captionStyle.copy(color = Color.shade3),
                textAlign = TextAlign.End,
            )
        }
        // The animation sits on the left and takes its own size plus padding. The text column to
        // its right fills what is left.
        Row {
            // The composition loads asynchronously. Until it does, composition.value is null, so
            // the frame bounds built below are null as well.
            val composition = rememberLottieComposition(spec = LottieCompositionSpec.RawRes(animationRes))
            // Plain remember, so the flag starts false again whenever the card re-enters
            // composition or is recreated, and the delay must elapse again.
            var isReadyToPlay by remember { mutableStateOf(false) }
            var isPlaying by remember { mutableStateOf(false) }
            // Only the composition is passed in, so the library defaults decide iteration and
            // playback. The result is read only to see when a pass reaches 1f.
            val progress by animateLottieCompositionAsState(
                composition = composition.value,
            )
            // Keyed by animationIndex, so the flag is saved across recreation and starts again
            // from false if the card is given a different index.
            var hasAlreadyPlayedAnimation by rememberSaveable(animationIndex) { mutableStateOf(false) }

            // The delay staggers cards by their index. With animation enabled, index 0 waits 150
            // ms and index 2 waits 2 × 150 + 150 = 450 ms. With it disabled, every card waits 150
            // ms. The effect restarts only when animationIndex changes.
            LaunchedEffect(animationIndex) {
                delay(
                    timeMillis = if (isAnimationEnabled) {
                        (animationIndex * 150L) + 150L
                    } else {
                        150L
                    },
                )

                // Setting this state triggers a recomposition, and the next line then reads it.
                isReadyToPlay = true
            }

            // This is recomputed on every composition. It is true only once the animation has
            // finished a pass, or when the card is newly completed and the delay above has
            // elapsed.
            isPlaying = hasAlreadyPlayedAnimation ||
                (isNewlyCompleted && isReadyToPlay)

            // This is an exact float comparison, so the flag is set only when progress is exactly
            // 1f. From then on isPlaying stays true as well, because it is ORed with this flag.
            if (progress == 1f) {
                hasAlreadyPlayedAnimation = true
            }

            // Once played, the animation stays on its last frame.
            val clipSpec = when {
                // When min and max are both the end frame, the clip is a single frame, so a card
                // that has finished its pass keeps showing its end state.
                hasAlreadyPlayedAnimation -> {
                    LottieClipSpec.Frame(
                        min = composition.value?.endFrame?.toInt(),
                        max = composition.value?.endFrame?.toInt(),
                    )
                }
                else -> {
                    // Before the first full pass, the clip runs over the composition's whole frame
                    // range.
                    LottieClipSpec.Frame(
                        min = composition.value?.startFrame?.toInt(),
                        max = composition.value?.endFrame?.toInt(),
                    )
                }
            }

            // When isPlaying is false the animation does not advance. A card that is not newly
            // completed and has not played before therefore never starts.
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.wrapContentSize().padding(Spacing.SIZE_16.size),
                isPlaying = isPlaying,
                clipSpec = clipSpec,
            )

            // fillMaxSize takes the rest of the row beside the animation, and the custom vertical
            // arrangement lays out the name block and the count row within that space.
            Column(
                modifier =
                    Modifier
                        .padding(
                            top = Spacing.SIZE_8.size,
                            end = Spacing.SIZE_16.size,
                        )
                        .fillMaxSize(),
                verticalArrangement = VerticalArrangement(ArrangementType.CenterHalfSticky),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The title is limited to two lines and ends with an ellipsis, because the
                    // card's height is fixed and longer text would push the count row out.
                    Text(
                        text = name,
                        style =
                            Typography.Bold.titleStyle.copy(color = Color.shade2),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                    // The same two-line limit applies to the course name, for the same
                    // fixed-height reason.
                    Text(
                        text = courseName,
                        style =
                            Typography.Regular.captionStyle.copy(color = Color.shade3),
                        textAlign = TextAlign.Start,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
                Box(
                    modifier =
                        Modifier.padding(
                            top = Spacing.SIZE_8.size,
                            bottom = Spacing.SIZE_16.size,
                        ),
                ) {
                    Row(
                        verticalAlignment = Alignment.Bottom,
                    ) {
                        // String.format puts count into the resource text using the default
                        // locale's formatting.
                        Text(
                            text = String.format(stringResource(R.string.topic_recommendation_review_count), count),
                            style =
                                Typography.Regular.captionStyle.copy(color = Color.shade3),
                            textAlign = TextAlign.Start,
                        )
                        // Only exactly 100 gives MASTERED. Any other value, such as 99 or 101,
                        // shows CHECKED.
                        val statusIconType = if (percent == 100) {
                            StatusIconType.MASTERED
                        } else {
                            StatusIconType.CHECKED
                        }
                        // A 16 dp rounded badge is filled with the status's background colour, and
                        // its end padding leaves 4 dp before the percentage text.
                        Box(
                            modifier = Modifier
                                .padding(end = Spacing.SIZE_4.size)
                                .size(Spacing.SIZE_16.size)
                                .clipToRadius(Radius.SIZE_16)
                                .background(statusIconType.backgroundColor),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The accessibility description is the enum constant's name rather
                            // than a string resource. The white tint is the platform Color, not
                            // the project's colour token.
                            Icon(
                                painter = painterResource(statusIconType.iconRes),
                                contentDescription = statusIconType.name,
                                modifier = Modifier.width(11.dp),
                                tint = androidx.compose.ui.graphics.Color.White,
                            )
                        }
                        // percent is printed as given, with no clamping, followed by a percent
                        // sign.
                        Text(
                            text = "$percent%",
                            style =
                                Typography.Regular.captionStyle.copy(color = Color.shade3),
                            textAlign = TextAlign.Start,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Four cards use different animation resources and both percent branches. All use index 0 with
 * animation disabled, so each one waits 150 ms before it may play.
 */
@Preview
@Composable
private fun TopicRecommendationReviewsCardPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopicRecommendationReviewsCard(
            name = "第1講 キリスト教の歴史とその周辺(1) スタンダードレベル英語＜文法編＞",
            courseName = "高3 スタンダードレベル英語＜文法編＞",
            courseSubsetName = "通年／英語",
            percent = 100,
            onClick = {},
            animationRes = R.raw.topic_review_three_days,
            solvedDateLabel = "3日以内に解いた",
            count = 5,
            animationIndex = 0,
            isAnimationEnabled = false,
            isNewlyCompleted = true,
        )
        Spacer(modifier = Modifier.height(Spacing.SIZE_4.size))
        TopicRecommendationReviewsCard(
            name = "第23講 文型(1)・語法(2)",
            courseName = "高3 スタンダードレベル英語＜文法編＞",
            courseSubsetName = "通年／英語",
            percent = 100,
            onClick = {},
            animationRes = R.raw.topic_review_one_week,
            solvedDateLabel = "1週間以内に解いた",
            count = 5,
            animationIndex = 0,
            isAnimationEnabled = false,
            isNewlyCompleted = true,
        )
        Spacer(modifier = Modifier.height(Spacing.SIZE_4.size))
        TopicRecommendationReviewsCard(
            name = "第1講 キリスト教の歴史とその周辺(1) スタンダードレベル英語＜文法編＞",
            courseName = "高3 スタンダードレベル英語",
            courseSubsetName = "通年／英語",
            percent = 75,
            onClick = {},
            animationRes = R.raw.topic_review_two_weeks,
            solvedDateLabel = "2週間以内に解いた",
            count = 6,
            animationIndex = 0,
            isAnimationEnabled = false,
            isNewlyCompleted = true,
        )
        Spacer(modifier = Modifier.height(Spacing.SIZE_4.size))
        TopicRecommendationReviewsCard(
            name = "第23講 文型(1)・語法(2)",
            courseName = "高3 スタンダードレベル英語",
            courseSubsetName = "通年／英語",
            percent = 75,
            onClick = {},
            animationRes = R.raw.topic_review_one_month,
            solvedDateLabel = "1か月以内に解いた",
            count = 5,
            animationIndex = 0,
            isAnimationEnabled = false,
            isNewlyCompleted = true,
        )
    }
}

/**
 * A placeholder with the same outer frame as the real card. Shimmer boxes stand in for the tab,
 * the subset name, the animation and the text lines. It takes no input and has no click handler,
 * and each box gets its own loadingShimmerEffectBrush() call.
 */
@Composable
@Suppress("LongMethod")
fun TopicRecommendationReviewsCardLoading() {
    Column(
        modifier =
            Modifier
                .width(300.dp)
                .height(176.dp)
                .shadow(Shadow.E1, 8.dp)
                .clipToRadius(Radius.SIZE_8)
                .background(Color.white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Unlike the real header, this row is padded at the bottom too, which moves the body
        // placeholders down.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    vertical = Spacing.SIZE_16.size,
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This box has the same end-rounded shape as the date tab, at a fixed 137×34 dp
            // because no text sets its size.
            Box(
                modifier =
                    Modifier
                        .width(137.dp)
                        .height(34.dp)
                        .clip(
                            shape = RoundedCornerShape(
                                bottomEnd = 16.dp,
                                topEnd = 16.dp,
                            ),
                        )
                        .background(brush = loadingShimmerEffectBrush()),
            )
            // The padding comes before width and height, so the 68×16 dp shimmer is inset 16 dp
            // from the card's end, like the subset name.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = Spacing.SIZE_16.size,
                    )
                    .width(68.dp)
                    .height(16.dp)
                    .background(brush = loadingShimmerEffectBrush()),
            )
        }
        Row(
            modifier = Modifier.padding(horizontal = Spacing.SIZE_16.size),
        ) {
            // This 64 dp rounded block takes the place of the animation.
            Box(
                modifier = Modifier
                    .size(64.dp)
                    .clipToRadius(Radius.SIZE_36)
                    .background(brush = loadingShimmerEffectBrush()),
            )
            Column(
                modifier =
                    Modifier.padding(
                        start = Spacing.SIZE_16.size,
                        top = Spacing.SIZE_10.size,
                    ),
                horizontalAlignment = Alignment.Start,
            ) {
                // The height is set before the bottom padding, so the shimmer fills 16 dp of a 20
                // dp slot and leaves a 4 dp gap under it.
                Box(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .padding(bottom = Spacing.SIZE_4.size)
                            .background(brush = loadingShimmerEffectBrush()),
                )
                Box(
                    modifier =
                        Modifier
                            .width(112.dp)
                            .height(16.dp)
                            .background(brush = loadingShimmerEffectBrush()),
                )
                // fillMaxSize takes the remaining height and BottomEnd alignment sends the last
                // bar to the bottom, 16 dp above the card's edge, where the count row would be.
                Box(
                    modifier = Modifier.padding(bottom = Spacing.SIZE_16.size).fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp)
                            .background(brush = loadingShimmerEffectBrush()),
                    )
                }
            }
        }
    }
}

/**
 * This preview renders the loading card alone, outside any list.
 */
@Preview
@Composable
private fun TopicRecommendationReviewsCardLoadingPreview() {
    TopicRecommendationReviewsCardLoading()
}
