package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.CourseWithUsage
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TextbookNotSelectedError
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow

/**
 * Synchronous getters, LiveData observers, suspend fetches and Rx calls all coexist, so pick the
 * style the caller's threading allows.
 */
interface CourseRepository {
    fun observeActiveCourses(): LiveData<*>
    fun observeAllCourses(): LiveData<*>
    fun observeTextbookCourse(): LiveData<*>
    fun observeCourse(courseId: String): Flow<*>
    fun observeCompletedCourses(): LiveData<*>
    fun observeSelectedCourses(): LiveData<*>
    fun observeFavouriteCourses(): LiveData<*>
    fun getCachedCourses(): List<*>
    fun getCourseList(): List<*>
    fun getCourseWithUsage(courseId: String): CourseWithUsage?
    fun observeRecentCourses(): LiveData<*>

    @Throws(NetworkError::class)
    suspend fun fetchCourseList(): Any?
    @Throws(NetworkError::class)
    suspend fun fetchCourses(): Any?
    @Throws(NetworkError::class, TextbookNotSelectedError::class)
    suspend fun fetchSelectedTextbookCourse(): Any?

    suspend fun refreshCourses(): Any?
    suspend fun syncCourses(): Any?
    @Throws(NetworkError::class)
    suspend fun fetchActiveCourses(): Any?

    fun removeCourse(courseId: String): Completable

    //Course Usage
    fun observeCourseUsage(): LiveData<*>
    suspend fun fetchCourseUsage(): Any?
    fun fetchCoursesUsageByIds(courseIds: Array<String>): Single<*>
    /**
     * Takes ids as an array. Usage for the same ids comes from fetchCoursesUsageByIds.
     */
    fun fetchCoursesByIds(courseIds: Array<String>): Single<*>
}
