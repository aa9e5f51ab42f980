/*
 * Holds reusable composable lambdas for lazy list items, so the same lambda instances can be
 * passed to each item call.
 */
package com.meldenor.school.assignment.students.topicrecommendationreview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.meldenor.school.assignment.core.ui.compose.token.Spacing

/**
 * Gap sized by the SIZE_16 spacing token.
 */
internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(Spacing.SIZE_16.size))
}
internal val loadingCardItem: @Composable LazyItemScope.() -> Unit = { TopicRecommendationReviewsCardLoading() }
