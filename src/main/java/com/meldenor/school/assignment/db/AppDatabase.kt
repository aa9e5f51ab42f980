/*
 * Room database holding only the Singleton table and registering three type converters; callers
 * build it through create and reach rows through singletonDao.
 */
package com.meldenor.school.assignment.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.meldenor.school.assignment.db.converter.CountryInfoConverter
import com.meldenor.school.assignment.db.converter.HttpLinkConfigConverter
import com.meldenor.school.assignment.db.converter.LearnModeFilterConverter
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.db.model.Singleton

@Database(
    entities = [
        Singleton::class,
    ],
    version = 8,
)
@TypeConverters(
    LearnModeFilterConverter::class,
    HttpLinkConfigConverter::class,
    CountryInfoConverter::class,
)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        /**
         * No migrations are added, so opening a file stored at any version other than 8 makes Room
         * drop and recreate the tables, losing their rows; queries may also run on the main
         * thread.
         */
        fun create(context: Context, databaseName: String): AppDatabase =
            Room.databaseBuilder(context, AppDatabase::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .allowMainThreadQueries()
                .build()
    }
    abstract fun singletonDao(): SingletonDao
}
