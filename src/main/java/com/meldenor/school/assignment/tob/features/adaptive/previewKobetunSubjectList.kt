/*
 * Supplies Compose preview tooling with fixed adaptive-learning data. The tooling reads values and
 * renders one preview for each element of the sequence.
 */
package com.meldenor.school.assignment.tob.features.adaptive

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Sample subjects for the adaptive learning previews: two subjects, one topic in each status.
 */
class previewKobetunSubjectList : PreviewParameterProvider<List<KobetunSubject>> {
    /**
     * The sequence has a single element, so a preview that uses this provider renders once. Each
     * subject holds two topics that share one course label, e.g. both math topics are labelled
     * with the same grade-and-subject string.
     */
    override val values: Sequence<List<KobetunSubject>> = sequenceOf(
        listOf(
            KobetunSubject(
                name = "数学",
                kobetunRecommendedTopics = listOf(
                    KobetunRecommendedTopic("中1 数学", Topic("t-1", "正負の数"), TopicUsageStatus.NOT_STARTED),
                    KobetunRecommendedTopic("中1 数学", Topic("t-2", "文字式"), TopicUsageStatus.IN_PROGRESS),
                ),
            ),
            KobetunSubject(
                name = "英語",
                kobetunRecommendedTopics = listOf(
                    KobetunRecommendedTopic("中1 英語", Topic("t-3", "be動詞"), TopicUsageStatus.TRY_IT_AGAIN),
                    KobetunRecommendedTopic("中1 英語", Topic("t-4", "一般動詞"), TopicUsageStatus.MASTERED),
                ),
            ),
        ),
    )
}
