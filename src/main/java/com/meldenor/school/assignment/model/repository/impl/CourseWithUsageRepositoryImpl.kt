/*
 * Supplies a course with its usage data as a flow wrapped by toResult. The copy stored in
 * CourseDao comes first when it can be read, then the server copy from QService, with both reads
 * moved onto ioDispatcher.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.toCourseWithUsageSchema
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.db.dao.CourseDao
import com.meldenor.school.assignment.model.repository.CourseWithUsageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class CourseWithUsageRepositoryImpl (
    private val qService: QService,
    private val courseDao: CourseDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : CourseWithUsageRepository {
    // Emits the locally cached course first, then the one fetched from the server.
    override fun observeCourseWithUsage(courseId: String) =
        flow {
            // runCatching keeps a failing local query from ending the flow, so the server fetch
            // still runs. A null row emits nothing.
            val cached = runCatching { courseDao.getCourseWithUsage(courseId = courseId) }
            if (cached.isSuccess) cached.getOrNull()?.toCourseWithUsageSchema()?.let { emit(it) }
            cached.exceptionOrNull()?.run(Timber::d)  // print the reason why failed to query

            emit(qService.getCourseWithUsage(id = courseId).await())
        }.toResult().flowOn(ioDispatcher)
}
