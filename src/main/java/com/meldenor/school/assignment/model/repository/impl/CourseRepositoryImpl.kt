/*
 * Loads course lists from the network, caches course details in local storage and exposes them as
 * LiveData or Flow. Each of the four list fetches awaits an RxJava Single, posts the list to its
 * own MutableLiveData holder, then fetches full courses and usages for the listed ids and writes
 * them through courseDao. The observe methods map DAO entities to schema types on each emission,
 * or hand back one of the in-memory holders. A holder has no value until its matching fetch has
 * succeeded.
 */
package com.meldenor.school.assignment.model.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.schema.Course
import com.meldenor.schema.CourseLite
import com.meldenor.schema.CourseSet
import com.meldenor.schema.CourseUsage
import com.meldenor.schema.CourseWithUsage
import com.meldenor.schema.CoursesParam
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.toCourseEntity
import com.meldenor.school.assignment.data.toCourseSchema
import com.meldenor.school.assignment.data.toCourseUsageEntity
import com.meldenor.school.assignment.data.toCourseUsageSchema
import com.meldenor.school.assignment.data.toCourseWithUsageEntity
import com.meldenor.school.assignment.data.toCourseWithUsageSchema
import com.meldenor.school.assignment.data.toRecentlyWatchedVideoEntity
import com.meldenor.school.assignment.data.toRecentlyWatchedVideoSchema
import com.meldenor.school.assignment.data.lib.getCourseSets
import com.meldenor.school.assignment.data.lib.observeCourseSets
import com.meldenor.school.assignment.data.lib.setCourseSets
import com.meldenor.school.assignment.db.dao.CourseDao
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.lib.error.DataNotFoundError
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.error.TextbookNotSelectedError
import com.meldenor.school.assignment.lib.isNull
import com.meldenor.school.assignment.model.repository.CourseRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.await
import retrofit2.HttpException
import java.io.IOException

class CourseRepositoryImpl(
    private val apiService: QService,
    private val courseDao: CourseDao,
    private val singletonDao: SingletonDao,
) : CourseRepository {
    /**
     * Each holder is written by exactly one fetch method and returned, typed as read-only
     * LiveData, by exactly one observe method; it keeps the last posted list for the life of this
     * repository.
     */
    private val understandingCheckExamCourses = MutableLiveData<List<CourseLite>>()
    private val highSchoolEntranceExamCourses = MutableLiveData<List<CourseLite>>()
    private val juniorHighExamCourses = MutableLiveData<List<CourseLite>>()
    private val starterCourses = MutableLiveData<List<CourseLite>>()

    /**
     * The result comes from await on the Single. A null list throws DataNotFoundError inside
     * doOnSuccess; neither catch block handles it, so it reaches the caller unchanged. For ids a,
     * b and c, one course request and one usage request are made, each with [a, b, c], and the
     * original list is returned.
     */
    override suspend fun fetchCourseUsage(): List<CourseLite> {
        return try {
            apiService.getJuniorHighSchoolExamCourses().doOnSuccess {
                if (it.isNull()) throw DataNotFoundError()
                // The Single emits off the main thread, so the list is posted.
                juniorHighExamCourses.postValue(it)
            }.await().apply {
                fetchCoursesAndUsages(this.map { course -> course.id }.toTypedArray())
            }
        } catch (e: IOException) {
            throw NetworkError()
        } catch (e: HttpException) {
            throw NetworkError()
        }
    }

    override suspend fun fetchActiveCourses(): List<CourseLite> {
        return try {
            apiService.getStarterCourses().doOnSuccess {
                if (it.isNull()) throw DataNotFoundError()
                starterCourses.postValue(it)
            }.await().apply {
                fetchCoursesAndUsages(this.map { course -> course.id }.toTypedArray())
            }
        } catch (e: IOException) {
            throw NetworkError()
        } catch (e: HttpException) {
            throw NetworkError()
        }
    }


    override suspend fun fetchSelectedTextbookCourse(): List<CourseLite> {
        return try {
            apiService.getHighSchoolEntranceExamCourses().doOnSuccess {
                if (it.isNull()) throw DataNotFoundError()
                highSchoolEntranceExamCourses.postValue(it)
            }.await().apply {
                fetchCoursesAndUsages(this.map { course -> course.id }.toTypedArray())
            }
        } catch (e: IOException) {
            throw NetworkError()
        } catch (e: HttpException) {
            // Only 403 is mapped, here to TextbookNotSelectedError; other HTTP codes are rethrown
            // as HttpException, unlike the other fetches. A 403 from the follow-up course or usage
            // requests is mapped the same way.
            if (e.code() == 403) throw TextbookNotSelectedError()
            throw e
        }
    }

    override suspend fun fetchCourseList(): List<CourseLite> {
        return try {
            apiService.getYuiComprehensionCheckCourses().doOnSuccess {
                if (it.isNull()) throw DataNotFoundError()
                understandingCheckExamCourses.postValue(it)
            }.await().apply {
                fetchCoursesAndUsages(this.map { course -> course.id }.toTypedArray())
            }
        } catch (e: IOException) {
            throw NetworkError()
        } catch (e: HttpException) {
            throw NetworkError()
        }
    }


    /**
     * Each emission from the DAO is converted entity by entity, so observers see every change
     * stored through courseDao.
     */
    override fun observeCompletedCourses(): LiveData<List<Course>> =
        courseDao.observeCourses().map { courses ->
            courses.map { course -> course.toCourseSchema() }
        }


    /**
     * Backed by the list that fetchCourseList fills. It holds no value until
     * that fetch succeeds.
     */
    override fun observeActiveCourses(): LiveData<List<CourseLite>> {
        return understandingCheckExamCourses
    }

    /**
     * Backed by the list that fetchSelectedTextbookCourse fills.
     */
    override fun observeAllCourses(): LiveData<List<CourseLite>> {
        return highSchoolEntranceExamCourses
    }

    /**
     * Reflects the usages written by fetchCoursesUsageByIds.
     */
    override fun observeSelectedCourses(): LiveData<List<CourseUsage>> =
        courseDao.observeCourseUsages().map { userCourses ->
            userCourses.map { userCourse -> userCourse.toCourseUsageSchema() }
        }

    /**
     * Reflects the rows replaced when the Single from fetchCourses succeeds.
     */
    override fun observeTextbookCourse(): LiveData<List<ChapterUsageHistory>> =
        courseDao.observeRecentlyWatchedVideos().map { recentlyWatchedVideos ->
            recentlyWatchedVideos.map { recentVideo -> recentVideo.toRecentlyWatchedVideoSchema() }
        }

    /**
     * Backed by the list that fetchActiveCourses fills.
     */
    override fun observeCourseUsage(): LiveData<List<CourseLite>> {
        return starterCourses
    }

    /**
     * Backed by the list that fetchCourseUsage fills.
     */
    override fun observeFavouriteCourses(): LiveData<List<CourseLite>> {
        return juniorHighExamCourses
    }

    /**
     * Reflects the course sets that refreshCourses stores.
     */
    override fun observeRecentCourses(): LiveData<List<CourseSet>> {
        return singletonDao.observeCourseSets()
    }

    /**
     * Returns the Single unsubscribed, so the request runs and the stored recently watched rows
     * are replaced only when a caller subscribes and the call succeeds.
     */
    override suspend fun fetchCourses(): Single<List<ChapterUsageHistory>> {
        return apiService.getUnwatchedChapterUsageHistory()
            .doOnSuccess { recentlyWatchedCourses ->
                courseDao.replaceRecentlyWatchedVideos(
                    *recentlyWatchedCourses.map { it.toRecentlyWatchedVideoEntity() }
                        .toTypedArray()
                )
            }
    }

    override suspend fun syncCourses(): List<CourseSet> {
        return singletonDao.getCourseSets()
    }

    /**
     * The request is subscribed on the IO scheduler, and blockingGet holds the calling thread
     * until it ends; the course sets are stored before the list is returned, and a failure is
     * thrown from blockingGet.
     */
    override suspend fun refreshCourses(): List<CourseSet> {
        return apiService.getCourseSets()
            .subscribeOn(Schedulers.io())
            .doOnSuccess { courseSetsList ->
                singletonDao.setCourseSets(courseSetsList)
            }
            .blockingGet()
    }

    /**
     * Reads the stored usages once, without observing later changes.
     */
    override fun getCourseList(): List<CourseUsage> {
        return courseDao.getAllCourseUsages().map {  it.toCourseUsageSchema() }
    }

    /**
     * Returns null when no stored row matches courseId.
     */
    override fun getCourseWithUsage(courseId: String): CourseWithUsage? {
        val data = courseDao.getCourseWithUsage(courseId)
        return data?.let { it.toCourseWithUsageSchema() }
    }

    /**
     * Emits null while no row matches courseId, and a mapped value once one is stored.
     */
    override fun observeCourse(courseId: String): Flow<CourseWithUsage?> {
        return courseDao.observeCourse(courseId).map {
            it?.let { it.toCourseWithUsageSchema() }
        }
    }

    /**
     * The Completable finishes only after the API Single succeeds and the returned course with its
     * usage has been inserted; the value itself is discarded.
     */
    override fun removeCourse(courseId: String): Completable {
        val usage = apiService.getCourseWithUsage(courseId).doOnSuccess {
            courseDao.insertCourseWithUsages(it.toCourseWithUsageEntity())
        }
        return Completable.fromSingle(usage)
    }

    override fun getCachedCourses(): List<Course> = courseDao.getCourses().map {
       it.toCourseSchema()
    }

    /**
     * A null response writes nothing and is passed on as is; otherwise all usages are handed to
     * replaceCourseUsages in a single call.
     */
    override fun fetchCoursesUsageByIds(
        courseIds: Array<String>
    ): Single<List<CourseUsage>> {
        return apiService.getCourseUsages(CoursesParam(courseIds)).doOnSuccess { courses ->
            courses?.let {
                courseDao.replaceCourseUsages(
                    *courses.map { it.toCourseUsageEntity() }.toTypedArray()
                )
            }
        }
    }

    /**
     * A null response writes nothing; otherwise all courses are handed to insertCourses in a
     * single call.
     */
    override fun fetchCoursesByIds(
        courseIds: Array<String>
    ): Single<List<Course>> {
        return apiService.getCourses(CoursesParam(courseIds)).doOnSuccess { courses ->
            courses?.let {
                courseDao.insertCourses(
                    *courses.map { course -> course.toCourseEntity() }.toTypedArray()
                )
            }
        }
    }

    /**
     * Courses are fetched before usages. A failure in the first request stops the second, and the
     * exception propagates to the calling fetch method.
     */
    private suspend fun fetchCoursesAndUsages(ids: Array<String>) {
        fetchCoursesByIds(ids).await()
        fetchCoursesUsageByIds(ids).await()
    }


}
