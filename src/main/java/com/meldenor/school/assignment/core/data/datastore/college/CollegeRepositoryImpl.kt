/*
 * Bridges the legacy college repository into the coroutine-based CollegeRepository through the
 * shared in-memory cache. fetchColleges refreshes through the legacy repository on the IO
 * dispatcher, maps each schema College into a CollegeModel, and stores the list under
 * KeyCollegeList. observeColleges returns the cache's flow for that same key. Callers therefore
 * fetch to fill the cache and collect observeColleges to read it.
 */
package com.meldenor.school.assignment.core.data.datastore.college

import com.meldenor.schema.College
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.d
import kotlinx.coroutines.withContext

class CollegeRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.CollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : CollegeRepository {
    /**
     * Reads only the cache and never triggers a network or legacy call itself.
     */
    override fun observeColleges(): Flow<List<CollegeModel>> {
        return inMemoryDataSource.observe(KeyCollegeList)
    }

    /**
     * Runs on ioDispatcher so the legacy calls leave the caller's dispatcher. The list the block
     * yields becomes the value that toRequestResult's lambda maps and stores.
     */
    override suspend fun fetchColleges(): RequestResult = withContext(ioDispatcher) {
        // Refreshes through the legacy repository, then awaits its stream; null becomes an empty list.
        legacyApiCall {
            val stream = oldRepository
                .fetchColleges()
                .andThen(oldRepository.observeColleges())
                .d()
                ?: emptyList()
            stream
        }.toRequestResult { value ->
            inMemoryDataSource.store(
                key = KeyCollegeList,
                value = value.map { it.toCollegeModel() },
            )
        }
    }

    /**
     * A typed key that binds the cached value to List<CollegeModel>, shared by fetchColleges and
     * observeColleges.
     */
    data object KeyCollegeList : InMemoryDataSource.CacheKey<List<CollegeModel>>

    companion object {
        /**
         * Field-for-field copy of id, collegeId, name and nameKana into the model.
         */
        private fun College.toCollegeModel() = CollegeModel(
            id = id,
            collegeId = collegeId,
            name = name,
            nameKana = nameKana,
        )
    }
}
