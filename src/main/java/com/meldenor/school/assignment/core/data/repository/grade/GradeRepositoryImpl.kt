/*
 * Keeps grade lists in an in-memory cache and refreshes them from the remote source. fetchGrades
 * stores each fetched list under a key built from the filter flag, and observeGrades reads that
 * same key, so observers only see fetches made with the matching flag.
 */
package com.meldenor.school.assignment.core.data.repository.grade

import com.meldenor.schema.Grade
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class GradeRepositoryImpl(
    private val gradeRemoteDataSource: GradeRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : GradeRepository {

    override fun observeGrades(
        shouldFilterOverThanGraduateOfHighSchool: Boolean,
    ): Flow<List<Grade>> {
        return inMemoryDataSource
            .observe(
                KeyGradeList(
                    filterOverThanGraduateOfHighSchool = shouldFilterOverThanGraduateOfHighSchool,
                ),
            )
    }

    override suspend fun fetchGrades(
        shouldFilterOverThanGraduateOfHighSchool: Boolean,
    ): RequestResult {
        return withContext(ioDispatcher) {
            // toRequestResult turns the DataResult into a RequestResult, and the labeled lambda
            // receives the fetched list and writes it to the cache.
            gradeRemoteDataSource.fetchGrades().toRequestResult onSuccess@{
                val gradeList = it

                // Comparing with true drops grades whose flag is false or null.
                val updatedGradeList = if (shouldFilterOverThanGraduateOfHighSchool) {
                    // filter data that is over than graduate of high school
                    gradeList.filter { it.overThanGraduateOfHighSchool == true }
                } else {
                    gradeList
                }

                inMemoryDataSource.put(
                    key = KeyGradeList(
                        filterOverThanGraduateOfHighSchool = shouldFilterOverThanGraduateOfHighSchool,
                    ),
                    value = updatedGradeList,
                )
            }
        }
    }

    /**
     * Data class equality makes true and false two separate cache entries; for example,
     * fetchGrades(false) never updates observeGrades(true).
     */
    data class KeyGradeList(
        val filterOverThanGraduateOfHighSchool: Boolean,
    ) : InMemoryDataSource.CacheKey<List<Grade>>
}
