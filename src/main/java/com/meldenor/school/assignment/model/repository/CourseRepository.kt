/*
 * Course data access in three styles: LiveData and Flow observers, plain getters that return on
 * the calling thread, and suspending or Rx fetches. The @Throws lists name the errors each fetch
 * declares. Those lists matter to Java callers, because Kotlin does not check exceptions.
 */
package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.Course
import com.meldenor.schema.CourseLite
import com.meldenor.schema.CourseSet
import com.meldenor.schema.CourseUsage
import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TextbookNotSelectedError
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

interface CourseRepository {
    fun observeActiveCourses(): LiveData<List<CourseLite>>
    fun observeAllCourses(): LiveData<List<CourseLite>>
    fun observeTextbookCourse(): LiveData<List<ChapterUsageHistory>>
    /**
     * Unlike its LiveData siblings, this observer is a Flow, and its element type is nullable.
     */
    fun observeCourse(courseId: String): Flow<CourseWithUsage?>
    fun observeCompletedCourses(): LiveData<List<Course>>
    fun observeSelectedCourses(): LiveData<List<CourseUsage>>
    fun observeFavouriteCourses(): LiveData<List<CourseLite>>
    fun getCachedCourses(): List<Course>
    fun getCourseList(): List<CourseUsage>
    fun getCourseWithUsage(courseId: String): CourseWithUsage?
    fun observeRecentCourses(): LiveData<List<CourseSet>>

    @Throws(NetworkError::class)
    suspend fun fetchCourseList(): List<CourseLite>
    @Throws(NetworkError::class)
    suspend fun fetchCourses(): Single<List<ChapterUsageHistory>>
    /**
     * Only this fetch declares TextbookNotSelectedError in addition to NetworkError.
     */
    @Throws(NetworkError::class, TextbookNotSelectedError::class)
    suspend fun fetchSelectedTextbookCourse(): List<CourseLite>

    /**
     * refreshCourses and syncCourses declare no errors, and both return CourseSet lists, the type
     * that observeRecentCourses emits.
     */
    suspend fun refreshCourses(): List<CourseSet>
    suspend fun syncCourses(): List<CourseSet>
    @Throws(NetworkError::class)
    suspend fun fetchActiveCourses(): List<CourseLite>

    /**
     * Reports only completion or failure, with no value.
     */
    fun removeCourse(courseId: String): Completable

    //Course Usage
    fun observeCourseUsage(): LiveData<List<CourseLite>>
    suspend fun fetchCourseUsage(): List<CourseLite>
    /**
     * The ids come as an Array, which Java callers pass as String[]; fetchCoursesByIds takes the
     * same parameter shape.
     */
    fun fetchCoursesUsageByIds(courseIds: Array<String>): Single<List<CourseUsage>>
    fun fetchCoursesByIds(courseIds: Array<String>): Single<List<Course>>
}
