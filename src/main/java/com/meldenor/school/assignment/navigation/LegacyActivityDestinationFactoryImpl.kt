/*
 * Implements the legacy factory by passing each request to an intent builder on one of the app's
 * screen or launcher classes. Arguments go through unchanged, except that the chapter intent also
 * gets a fixed schedule id. The class holds no state, so its methods can be called in any order
 * and one instance can be shared. Which screen a method opens is decided only by its delegate, not
 * by the method's name.
 */
package com.meldenor.school.assignment.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.DashboardActivity
import com.meldenor.school.assignment.ui.settings.about.AboutActivity
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceActivity
import com.meldenor.school.assignment.ui.start.signup.SignUpActivity
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher

class LegacyActivityDestinationFactoryImpl: LegacyActivityDestinationFactory {
    /**
     * nextIntent may be null and is passed on as is, along with initialPageId, for
     * DashboardActivity to handle.
     */
    override fun createPageIntent(context: Context, nextIntent: Intent?, initialPageId: Int): Intent =
        DashboardActivity.createPageIntent(context, nextIntent, initialPageId)

    override fun createProfileIntent(activity: Activity): Intent =
        DashboardActivity.createProfileIntent(activity)

    override fun createLoginIntent(context: Context): Intent =
        SignUpActivity.createLoginIntent(context)

    /**
     * The caller's topic and chapterIndex pass through. The schedule id is always the constant
     * "!DUMMY_SCHEDULE_ID".
     */
    override fun createChapterIntent(activity: Activity, topic: String, chapterIndex: Int): Intent =
        LessonActivityLauncher.createChapterIntent(activity, topic, "!DUMMY_SCHEDULE_ID", chapterIndex)

    /**
     * Opens VideoPreferenceActivity rather than DashboardActivity.
     */
    override fun createHomeIntent(activity: Activity): Intent =
        VideoPreferenceActivity.createIntent(activity)

    /**
     * Opens StudentGroupListActivity.
     */
    override fun createCourseIntent(activity: Activity): Intent =
        StudentGroupListActivity.createIntent(activity)

    override fun createTopicIntent(context: Context, topicId: String): Intent =
        LessonActivityLauncher.createReferrerIntent(context, topicId)

    /**
     * Opens CoachingSubjectsActivity.
     */
    override fun createSettingsIntent(activity: Activity): Intent =
        CoachingSubjectsActivity.createIntent(activity)

    override fun createHelpIntent(activity: Activity): Intent =
        AboutActivity.createHelpIntent(activity)

}
