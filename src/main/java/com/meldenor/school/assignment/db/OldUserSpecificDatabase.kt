/*
 * Per-user Room database at schema version 5 holding campaign impressions, course and usage JSON
 * rows, recently watched videos, media records, key-value singletons, topic usages and chapter
 * usage history. create registers the step migrations from UserSpecificDbMigration, so an older
 * file is upgraded one version at a time. When Room finds no migration chain to version 5, it
 * wipes and recreates the tables instead. Callers reach rows through the six DAO accessors, and
 * deleteDatabase removes the file outright.
 */
package com.meldenor.school.assignment.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldenor.school.assignment.db.converter.CourseConverter
import com.meldenor.school.assignment.db.converter.DateTimeIntervalConverter
import com.meldenor.school.assignment.db.converter.LearnModeConverter
import com.meldenor.school.assignment.db.converter.TopicScheduleConverter
import com.meldenor.school.assignment.db.converter.TopicScheduleListConverter
import com.meldenor.school.assignment.db.dao.CampaignImpressionDao
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao
import com.meldenor.school.assignment.db.dao.CourseDao
import com.meldenor.school.assignment.db.dao.MediaDao
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.db.dao.TopicDao
import com.meldenor.school.assignment.db.migration.UserSpecificDbMigration
import com.meldenor.school.assignment.db.model.CampaignImpression
import com.meldenor.school.assignment.db.model.ChapterUsageHistory
import com.meldenor.school.assignment.db.model.CourseUsage
import com.meldenor.school.assignment.db.model.CourseWithUsage
import com.meldenor.school.assignment.db.model.Media
import com.meldenor.school.assignment.db.model.RecentlyWatchedVideo
import com.meldenor.school.assignment.db.model.Singleton
import com.meldenor.school.assignment.db.model.Usage

/**
 * Version 5 is the end point of the registered migrations: a file at version 2 runs the 2→3, 3→4
 * and 4→5 steps in turn when it is opened.
 */
@Database(
    entities = [
        CampaignImpression::class,
        CourseUsage::class,
        CourseWithUsage::class,
        RecentlyWatchedVideo::class,
        Media::class,
        Singleton::class,
        Usage::class,
        ChapterUsageHistory::class,
    ],
    version = 5)
@TypeConverters(
    LearnModeConverter::class,
    CourseConverter::class,
    TopicScheduleConverter::class,
    TopicScheduleListConverter::class,
    DateTimeIntervalConverter::class,
)
abstract class OldUserSpecificDatabase : RoomDatabase() {
    companion object {
        /**
         * The spread operator passes the migration array as varargs. Registered migrations take
         * precedence, so the destructive fallback only applies where no chain exists, such as a
         * file whose version is above 5.
         */
        fun create(context: Context, databaseName: String): OldUserSpecificDatabase =
            Room.databaseBuilder(context, OldUserSpecificDatabase::class.java, databaseName)
                .addMigrations(* UserSpecificDbMigration.getMigrations())
                .fallbackToDestructiveMigration()
                // Views such as SectionsView look up downloaded media while they bind.
                .allowMainThreadQueries()
                .build()

        /**
         * Removes the database file with its journal; false when there was none.
         */
        fun deleteDatabase(context: Context, databaseName: String): Boolean =
            context.deleteDatabase(databaseName)
    }

    /**
     * Room implements these accessors, and each returned DAO runs its queries against this
     * database instance.
     */
    abstract fun courseDao(): CourseDao
    abstract fun campaignImpressionDao(): CampaignImpressionDao
    abstract fun mediaDao(): MediaDao
    abstract fun singletonDao(): SingletonDao
    abstract fun topicDao(): TopicDao
    abstract fun chapterUsageHistoryDao(): ChapterUsageHistoryDao
}
