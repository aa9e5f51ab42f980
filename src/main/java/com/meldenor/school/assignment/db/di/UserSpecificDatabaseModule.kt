/*
 * Dagger module that hands out three DAOs from the OldUserSpecificDatabase binding in the graph;
 * with no scope annotations, each injection calls that database's accessor again.
 */
package com.meldenor.school.assignment.db.di

import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao
import com.meldenor.school.assignment.db.dao.CourseDao
import com.meldenor.school.assignment.db.dao.SingletonDao
import dagger.Module
import dagger.Provides

@Module
class UserSpecificDatabaseModule {
    @Provides
    fun provideCourseDao(userSpecificDatabase: OldUserSpecificDatabase): CourseDao =
        userSpecificDatabase.courseDao()

    @Provides
    fun provideSingletonDao(userSpecificDatabase: OldUserSpecificDatabase): SingletonDao =
        userSpecificDatabase.singletonDao()

    @Provides
    fun provideChapterUsageHistoryDao(userSpecificDatabase: OldUserSpecificDatabase): ChapterUsageHistoryDao =
        userSpecificDatabase.chapterUsageHistoryDao()
}
