/*
 * Builds the Intents that open the app's screens. Some methods need an Activity and others accept
 * a plain Context. createPageIntent also takes an optional second Intent and an integer page id,
 * and createChapterIntent takes a topic string together with a chapter index.
 */
package com.meldenor.school.assignment.legacy.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

interface LegacyActivityDestinationFactory {

    fun createPageIntent(context: Context, nextIntent: Intent?, initialPageId: Int): Intent

    fun createHomeIntent(activity: Activity): Intent

    fun createCourseIntent(activity: Activity): Intent

    fun createLoginIntent(context: Context): Intent

    fun createTopicIntent(context: Context, topicId: String): Intent

    fun createChapterIntent(activity: Activity, topic: String, chapterIndex: Int): Intent

    fun createHelpIntent(activity: Activity): Intent

    fun createProfileIntent(activity: Activity): Intent

    fun createSettingsIntent(activity: Activity): Intent
}
