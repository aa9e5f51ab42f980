/*
 * Builds the Intents that start LessonsActivity. Each public factory covers one entry point: it
 * fixes the arguments that entry point does not use and passes everything on to the private
 * createIntent. That shared builder writes the same twelve extras every time, including null
 * strings and false flags, so every launched activity gets the full key set whatever the caller.
 * The only logic applied to the values is the referrer choice and lowercasing in createIntent.
 * Everything else is copied through as given.
 */
package com.meldenor.school.assignment.ui.study

import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import java.util.Locale

object LessonActivityLauncher {
    /**
     * Opens a chapter by its position in the schedule. chapterOrder is stored under the
     * LESSON_INDEX key, and no chapter id is set. Because no recommend tag is passed,
     * referrerScreen reaches REFERRER_SCREEN unchanged, or as null if omitted.
     */
    @JvmStatic
    fun createChapterIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        chapterOrder: Int,
        referrerScreen: ScreenNames? = null,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId,
            studentGroupId = null,
            chapterOrder,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen,
            isQuizAndReviewMode = false,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * Chapter search entry. lessonIndex fills the chapterOrder slot, so it lands under the same
     * LESSON_INDEX key as in createChapterIntent. The chapter id and the search tracking string
     * are optional. With no referrer screen, REFERRER_SCREEN is always null here.
     */
    @JvmStatic
    fun createChapterSearchIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        lessonIndex: Int,
        chapterId: String? = null,
        chapterSearchReferrer: String? = null,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId,
            studentGroupId = null,
            lessonIndex,
            chapterId,
            recommendTag = null,
            chapterSearchReferrer,
            referrerScreen = null,
            isQuizAndReviewMode = false,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * For callers without a schedule. It passes the fixed string "!DUMMY_SCHEDULE_ID" as the
     * schedule id and uses index 0. fromCourseDetails is the only flag a caller can set.
     */
    @JvmStatic
    fun createReferrerIntent(
        context: Context,
        topicId: String,
        referrerScreen: ScreenNames? = null,
        fromCourseDetails: Boolean = false,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId = "!DUMMY_SCHEDULE_ID",
            studentGroupId = null,
            chapterOrder = 0,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen,
            isQuizAndReviewMode = false,
            fromCourseDetails,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * Uses the same fixed schedule id and index 0 as createReferrerIntent. This is the only
     * factory that always sets QUIZ_AND_REVIEW to true.
     */
    @JvmStatic
    fun createReviewIntent(
        context: Context,
        topicId: String,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId = "!DUMMY_SCHEDULE_ID",
            studentGroupId = null,
            chapterOrder = 0,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen = null,
            isQuizAndReviewMode = true,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * The tag is stored under TRACKING_REFERRER. Example: tag "daily" makes REFERRER_SCREEN the
     * lowercased name of ScreenNames.RECOMMEND. An empty tag "" leaves REFERRER_SCREEN null.
     */
    @JvmStatic
    fun createRecommendIntent(
        context: Context,
        topicId: String,
        recommendTag: String,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId = "!DUMMY_SCHEDULE_ID",
            studentGroupId = null,
            chapterOrder = 0,
            chapterId = null,
            recommendTag,
            chapterSearchReferrer = null,
            referrerScreen = null,
            isQuizAndReviewMode = false,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * The only factory that takes a student group id, which may be null, and the only one that
     * passes fromResults through. The lesson index is always 0.
     */
    fun createGroupIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        studentGroupId: String?,
        isQuizAndReviewMode: Boolean = false,
        fromResults: Boolean = false,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId,
            studentGroupId,
            chapterOrder = 0,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen = null,
            isQuizAndReviewMode,
            fromCourseDetails = false,
            fromResults,
            shouldShowResults = false,
        )
    }

    /**
     * Opens a schedule from its start (index 0), with quiz-and-review mode off unless the caller
     * asks for it.
     */
    fun createScheduleIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        isQuizAndReviewMode: Boolean = false,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId,
            studentGroupId = null,
            chapterOrder = 0,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen = null,
            isQuizAndReviewMode,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = false,
        )
    }

    /**
     * The only factory that sets SHOULD_SHOW_RESULTS to true. FROM_RESULTS stays false, and the
     * caller must state quiz mode explicitly.
     */
    fun createResultsIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        isQuizAndReviewMode: Boolean,
    ): Intent {
        return createIntent(
            context,
            topicId,
            scheduleId,
            studentGroupId = null,
            chapterOrder = 0,
            chapterId = null,
            recommendTag = null,
            chapterSearchReferrer = null,
            referrerScreen = null,
            isQuizAndReviewMode,
            fromCourseDetails = false,
            fromResults = false,
            shouldShowResults = true,
        )
    }

    /**
     * The factories mix named and positional arguments, and positional ones are only accepted in
     * their declared slot. Reordering these parameters can break those calls. Swapping two String?
     * parameters would still compile but send values to the wrong keys.
     */
    private fun createIntent(
        context: Context,
        topicId: String,
        scheduleId: String,
        studentGroupId: String?,
        chapterOrder: Int,
        chapterId: String?,
        recommendTag: String?,
        chapterSearchReferrer: String?,
        referrerScreen: ScreenNames?,
        isQuizAndReviewMode: Boolean,
        fromCourseDetails: Boolean,
        fromResults: Boolean,
        shouldShowResults: Boolean,
    ): Intent {
        // A non-empty recommend tag always marks the recommend screen as referrer
        val referrer = if (recommendTag.isNullOrEmpty()) referrerScreen else ScreenNames.RECOMMEND
        // Every key literal must match the one the receiving activity reads. REFERRER_SCREEN holds
        // the referrer's name lowercased with Locale.US, so the result does not depend on the
        // device locale; a null referrer writes a null extra.
        return Intent(context, LessonsActivity::class.java)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID", scheduleId)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.CHAPTER_ID", chapterId)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.LESSON_INDEX", chapterOrder)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.STUDENT_GROUP_ID", studentGroupId)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER", recommendTag)
            .putExtra(
                "com.meldenor.school.assignment.ui.study.topic_pane.TRACKING_REFERRER_CHAPTER_SEARCH",
                chapterSearchReferrer,
            )
            .putExtra(
                "com.meldenor.school.assignment.ui.study.topic_pane.REFERRER_SCREEN",
                referrer?.name?.lowercase(Locale.US),
            )
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.QUIZ_AND_REVIEW", isQuizAndReviewMode)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.FROM_COURSE_DETAILS", fromCourseDetails)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.FROM_RESULTS", fromResults)
            .putExtra("com.meldenor.school.assignment.ui.study.topic_pane.SHOULD_SHOW_RESULTS", shouldShowResults)
    }
}
