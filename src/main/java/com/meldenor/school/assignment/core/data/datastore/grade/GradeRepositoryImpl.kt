/*
 * Fetches grades from the remote source on the IO dispatcher and, on success, stores them in the
 * shared in-memory cache under KeyGradeList, which observeGrades reads. A failed fetch leaves the
 * cache as it was and returns RequestResult.Error.
 */
package com.meldenor.school.assignment.core.data.datastore.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [GradeRepository]
 *
 * @property ioDispatcher   Used to perform main-safe suspending functions.
 */
class GradeRepositoryImpl(
    private val gradeRemoteDataSource: GradeRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : GradeRepository {

    data object KeyGradeList : InMemoryDataSource.CacheKey<List<Grade>>

    override suspend fun fetchGrades(): RequestResult = withContext(ioDispatcher) {
        val result = gradeRemoteDataSource.fetchGrades()
        /**
         * The cache is written inside the success callback, so it is updated before Complete is
         * returned.
         */
        result.toRequestResult { grades ->
            inMemoryDataSource.store(GradeRepositoryImpl.KeyGradeList, grades)
        }
    }

    /**
     * Observing does not trigger a fetch; fetchGrades must be called to fill this key.
     */
    override fun observeGrades(): Flow<List<Grade>> = inMemoryDataSource.observe(KeyGradeList)

}
