/*
 * Data access for per-user course usage JSON, course-with-usage JSON keyed by course id, and the
 * recently watched video list. Each table offers REPLACE inserts, one-shot reads, and LiveData or
 * Flow reads that emit again when the table changes. The replace methods clear a table and insert
 * the given rows in one transaction, so afterwards the table holds exactly those rows.
 */
package com.meldenor.school.assignment.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.meldenor.school.assignment.db.model.Course
import com.meldenor.school.assignment.db.model.CourseUsage
import com.meldenor.school.assignment.db.model.CourseWithUsage
import com.meldenor.school.assignment.db.model.RecentlyWatchedVideo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CourseDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCourses(vararg courses: Course)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCourseWithUsages(vararg courseWithUsage: CourseWithUsage)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCourseUsages(vararg courseUsage: CourseUsage)

    @Query("DELETE FROM CourseUsage")
    abstract fun deleteAllCourseUsages()



    @Query("SELECT * FROM CourseUsage")
    abstract fun getAllCourseUsages(): List<CourseUsage>

    /**
     * Returns at once; Room runs the query off the main thread when the LiveData becomes active
     * and again after each write to CourseUsage.
     */
    @Query("SELECT * FROM CourseUsage")
    abstract fun observeCourseUsages(): LiveData<List<CourseUsage>>

    @Query("SELECT * FROM Course")
    abstract fun observeCourses(): LiveData<List<Course>>

    @Query("SELECT * FROM Course")
    abstract fun getCourses(): List<Course>

    /**
     * Emits null while no row has this id, and emits again after any write to CourseWithUsage,
     * even one that touches other ids.
     */
    @Query("SELECT * FROM CourseWithUsage WHERE id = :courseId")
    abstract fun observeCourse(courseId: String): Flow<CourseWithUsage?>

    @Query("SELECT * FROM CourseWithUsage WHERE id = :courseId")
    abstract fun getCourseWithUsage(courseId: String): CourseWithUsage?

    @Transaction
    open fun replaceCourseUsages(vararg courseUsage: CourseUsage) {
        // These steps run inside the @Transaction wrapper, so observers never see the table empty
        // between delete and insert, and a failed insert rolls the delete back.
        deleteAllCourseUsages()
        insertCourseUsages(*courseUsage)
    }

    // Just for recently watched videos consideration.
    @Query("SELECT * FROM RecentlyWatchedVideo ORDER BY viewAt DESC")
    abstract fun observeRecentlyWatchedVideos(): LiveData<List<RecentlyWatchedVideo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertRecentlyWatchedVideos(vararg recentlyWatchedVideo: RecentlyWatchedVideo)

    @Query("DELETE FROM RecentlyWatchedVideo")
    abstract fun deleteAllRecentlyWatchedVideos()

    @Transaction
    open fun replaceRecentlyWatchedVideos(vararg recentlyWatchedVideo: RecentlyWatchedVideo) {
        // Calling this with no arguments leaves the table empty; if two arguments share an id,
        // REPLACE keeps the one inserted last.
        deleteAllRecentlyWatchedVideos()
        insertRecentlyWatchedVideos(*recentlyWatchedVideo)
    }
}
