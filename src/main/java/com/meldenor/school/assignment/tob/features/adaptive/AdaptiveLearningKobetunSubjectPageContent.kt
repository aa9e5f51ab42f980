/*
 * Renders a vertically expanding list of recommended topics taken from a list of subjects, or an
 * empty-state card when the subject list is empty. The public composable calls a one-time callback
 * on entering composition. It then builds a LazyColumn inside AnimatedVisibility that holds either
 * the empty card, whose button calls onNavigateUrl, or one row for each recommended topic,
 * flattened in order across all subjects. Each row maps the topic's usage status to a status icon
 * and reports the topic id when tapped. Two previews render the empty card and the first topic of
 * the preview data.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.meldenor.school.assignment.core.ui.compose.component.StatusIconType
import com.meldenor.school.assignment.core.ui.compose.component.buttons.TextButton
import com.meldenor.school.assignment.core.ui.compose.component.images.StatusIcon
import com.meldenor.school.assignment.core.ui.compose.token.Color
import com.meldenor.school.assignment.core.ui.compose.token.Radius
import com.meldenor.school.assignment.core.ui.compose.token.Spacing
import com.meldenor.school.assignment.core.ui.compose.token.Typography
import com.meldenor.school.assignment.core.ui.compose.token.clipToRadius

@Composable
fun AdaptiveLearningKobetunSubjectPageContent(
  visible: Boolean,
  kobetunSubjectList: List<KobetunSubject>,
  onAnimationHasBeenShown: () -> Unit,
  onNavigateUrl: () -> Unit,
  onClickRecommendedTopic: (topicId: String) -> Unit,
) {
  // Keyed on Unit, so this runs once each time the composable enters composition and not on
  // recomposition. It fires whatever the value of visible is at that moment.
  LaunchedEffect(Unit) {
    onAnimationHasBeenShown()
  }

  // Content is composed only while visible is true or the transition is still running, and it
  // expands downward as it enters.
  AnimatedVisibility(
    visible = visible,
    enter = expandVertically(),
  ) {
    LazyColumn(
      modifier = Modifier
        .fillMaxWidth()
        .background(color = Color.shade17),
    ) {
      // Nothing recommended yet: show the empty state instead of the list
      if (kobetunSubjectList.isEmpty()) {
        // The empty card appears only when no subject is given. A non-empty list whose subjects
        // all have no topics adds no items at all.
        item {
          KobetunSubjectEmptyContainer(
            onClick = onNavigateUrl,
          )
        }
      }
      // Topics from every subject share one flat list with no keys, so rows are identified by
      // position. For example, subjects with 2 and 3 topics give 5 rows in subject order.
      kobetunSubjectList.forEach { kobetunSubject ->
        items(kobetunSubject.kobetunRecommendedTopics) { topic ->
          KobetunSubjectListItem(
            topic = topic,
            onClickRecommendedTopic = onClickRecommendedTopic,
          )
        }
      }
    }
  }
}

@Composable
private fun KobetunSubjectEmptyContainer(
  onClick: () -> Unit,
) {
  // Padding comes before clip and background, so the white rounded card sits 8 in from the shade17
  // list background; swapping the order would paint the margin white.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(Spacing.SIZE_8.size)
      .clipToRadius(Radius.SIZE_4)
      .background(color = Color.white),
    contentAlignment = Alignment.Center,
  ) {
    Column(
      modifier = Modifier
        .padding(horizontal = Spacing.SIZE_24.size, vertical = Spacing.SIZE_56.size),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Text(
        text = stringResource(R.string.kobetun_subject_empty_title),
        style = Typography.Bold.medium.copy(color = Color.shade3),
      )

      Text(
        text = stringResource(R.string.kobetun_subject_empty_message),
        modifier = Modifier.padding(top = Spacing.SIZE_4.size),
        style = Typography.Regular.medium
          .copy(
            color = Color.shade3,
            textAlign = TextAlign.Center,
          ),
      )

      // The lambda is rebuilt on each recomposition and forwards to the latest onClick.
      TextButton.Primary.Small(
        label = stringResource(R.string.kobetun_subject_empty_button),
        onClick = { onClick() },
      )
    }
  }
}

@Preview
@Composable
private fun KobetunSubjectEmptyContainerPreview() {
  KobetunSubjectEmptyContainer(
    onClick = {},
  )
}

@Composable
private fun KobetunSubjectListItem(
  topic: KobetunRecommendedTopic,
  onClickRecommendedTopic: (topicId: String) -> Unit,
) {
  // The minimum height of 72 is set before the padding, so it includes the 4 vertical margins.
  // Clickable comes after the padding and clip, so only the rounded card area responds to taps,
  // not the outer margins.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .defaultMinSize(minHeight = Spacing.SIZE_72.size)
      .padding(
        horizontal = Spacing.SIZE_8.size,
        vertical = Spacing.SIZE_4.size,
      )
      .clipToRadius(Radius.SIZE_4)
      .background(color = Color.white)
      .clickable {
        // Reports the id of the nested topic, not of the subject it came from.
        onClickRecommendedTopic(topic.topic.id)
      },
  ) {
    Row(
      modifier = Modifier
        .padding(Spacing.SIZE_16.size),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // TRY_IT_AGAIN is drawn with the CHECKED icon. Any status not listed draws no icon, so the
      // text column sits at the row's start with only its own 16 start padding.
      when (topic.topicUsage) {
        TopicUsageStatus.NOT_STARTED -> {
          StatusIcon(
            statusIconType = StatusIconType.NOT_STARTED
          )
        }

        TopicUsageStatus.IN_PROGRESS -> {
          StatusIcon(
            statusIconType = StatusIconType.IN_PROGRESS
          )
        }

        TopicUsageStatus.TRY_IT_AGAIN -> {
          StatusIcon(
            statusIconType = StatusIconType.CHECKED
          )
        }

        TopicUsageStatus.MASTERED -> {
          StatusIcon(
            statusIconType = StatusIconType.MASTERED
          )
        }

        else -> {
        }
      }

      Column(
        modifier = Modifier.padding(start = Spacing.SIZE_16.size),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        Text(
          text = topic.courseName,
          style = Typography.Regular.extraSmall.copy(color = Color.shade4),
        )

        Text(
          text = topic.topic.name,
          modifier = Modifier.padding(top = Spacing.SIZE_4.size),
          style = Typography.Regular.large.copy(color = Color.shade2),
        )
      }
    }
  }
}

/**
 * Uses the first topic of the first subject from the preview provider, so that data must contain
 * at least one subject that has at least one topic.
 */
@Preview
@Composable
private fun KobetunSubjectListItemPreview(
  @PreviewParameter(previewKobetunSubjectList::class) kobetunSubjectList: List<KobetunSubject>,
) {
  KobetunSubjectListItem(
    topic = kobetunSubjectList[0].kobetunRecommendedTopics[0],
    onClickRecommendedTopic = {},
  )
}
