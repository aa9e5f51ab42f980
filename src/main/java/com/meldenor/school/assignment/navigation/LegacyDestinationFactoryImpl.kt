/*
 * Builds navigation intents for legacy screens by passing every call, with the same arguments, to
 * the activity destination factory and returning its result without change. Because it implements
 * both LegacyDestinationFactory and LegacyActivityDestinationFactory, callers of either interface
 * get the same intents.
 */
package com.meldenor.school.assignment.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.legacy.navigation.LegacyActivityDestinationFactory
import com.meldenor.school.assignment.legacy.navigation.LegacyDestinationFactory

/**
 * Both collaborators come in through the constructor, so they must be built before this factory.
 */
class LegacyDestinationFactoryImpl(
    private val legacyActivityDestinationFactoryImpl: LegacyActivityDestinationFactoryImpl,
    private val legacyFragmentDestinationFactoryImpl: LegacyFragmentDestinationFactoryImpl
) : LegacyDestinationFactory, LegacyActivityDestinationFactory {
    /**
     * nextIntent may be null and is passed through unchanged, so the delegate decides what a
     * missing follow-up intent means; initialPageId is not range-checked here.
     */
    override fun createPageIntent(context: Context, nextIntent: Intent?, initialPageId: Int): Intent {
        return legacyActivityDestinationFactoryImpl.createPageIntent(context, nextIntent, initialPageId)
    }

    override fun createHomeIntent(activity: Activity): Intent {
        return legacyActivityDestinationFactoryImpl.createHomeIntent(activity)
    }

    override fun createCourseIntent(activity: Activity): Intent {
        return legacyActivityDestinationFactoryImpl.createCourseIntent(activity)
    }

    /**
     * topicId is not checked for blank or unknown values here; any validation rests with the
     * delegate.
     */
    override fun createTopicIntent(context: Context, topicId: String): Intent {
        return legacyActivityDestinationFactoryImpl.createTopicIntent(context, topicId)
    }

    override fun createHelpIntent(activity: Activity): Intent {
        return legacyActivityDestinationFactoryImpl.createHelpIntent(activity)
    }

    override fun createProfileIntent(activity: Activity): Intent {
        return legacyActivityDestinationFactoryImpl.createProfileIntent(activity)
    }

    override fun createSettingsIntent(activity: Activity): Intent {
        return legacyActivityDestinationFactoryImpl.createSettingsIntent(activity)
    }

    /**
     * topic and chapterIndex reach the delegate unchanged, so a negative or out-of-range index is
     * not caught at this layer.
     */
    override fun createChapterIntent(
        activity: Activity,
        topic: String,
        chapterIndex: Int
    ): Intent {
        return legacyActivityDestinationFactoryImpl.createChapterIntent(activity, topic, chapterIndex)
    }

    /**
     * Like createPageIntent and createTopicIntent, this takes a plain Context rather than an
     * Activity, so it can be called outside an activity.
     */
    override fun createLoginIntent(context: Context): Intent {
        return legacyActivityDestinationFactoryImpl.createLoginIntent(context)
    }

}
