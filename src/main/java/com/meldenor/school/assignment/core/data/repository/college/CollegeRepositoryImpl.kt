/*
 * Adapts the legacy college repository to coroutines in the same shape as the chosen college
 * repository. fetchColleges refreshes through the legacy repository on the IO dispatcher, maps
 * each College to a CollegeModel and caches the list under KeyCollegeList. observeColleges reads
 * only that cache entry and never triggers a refresh.
 */
package com.meldenor.school.assignment.core.data.repository.college

import com.meldenor.schema.College
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import com.meldenor.school.assignment.model.repository.CollegeRepository as LegacyCollegeRepository

class CollegeRepositoryImpl(
    private val oldRepository: LegacyCollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : CollegeRepository {
    override fun observeColleges(): Flow<List<CollegeModel>> =
        inMemoryDataSource.observe(KeyCollegeList)

    override suspend fun fetchColleges(): RequestResult = withContext(ioDispatcher) {
        legacyApiCall {
            // refreshColleges must complete before observeAllColleges is subscribed, so the first
            // list awaited is read after the refresh; a null list is stored as empty.
            oldRepository.refreshColleges()
                .andThen(oldRepository.observeAllColleges())
                .awaitFirst().orEmpty()
        }.toRequestResult { colleges ->
            inMemoryDataSource.put(KeyCollegeList, colleges.map { it.toModel() })
        }
    }

    /**
     * 取得した college 一覧のメモリキャッシュのキー
     */
    data object KeyCollegeList : InMemoryDataSource.CacheKey<List<CollegeModel>>

    private companion object {
        /**
         * Copies id, collegeId, name and nameKana one to one.
         */
        private fun College.toModel(): CollegeModel =
            CollegeModel(
                id = id,
                collegeId = collegeId,
                name = name,
                nameKana = nameKana,
            )
    }
}
