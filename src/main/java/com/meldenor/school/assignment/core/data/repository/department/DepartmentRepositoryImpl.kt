/*
 * Fetches a college's departments through the older Rx CollegeRepository, maps them to
 * DepartmentModel and caches them in memory per college. fetchDepartments fills the cache entry
 * that observeDepartments streams, so callers fetch to fill it and observe to read it.
 */
package com.meldenor.school.assignment.core.data.repository.department

import com.meldenor.schema.College
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.model.repository.CollegeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class DepartmentRepositoryImpl(
    private val oldRepository: CollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : DepartmentRepository {

    override fun observeDepartments(collegeId: String): Flow<List<DepartmentModel>> {
        // A new key with the same collegeId equals the key fetchDepartments writes, so this flow
        // reads that same entry.
        return inMemoryDataSource.observe(KeyDepartmentList(collegeId))
    }

    override suspend fun fetchDepartments(collegeId: String): RequestResult {
        // using Rx bridge
        return withContext(ioDispatcher) {
            legacyApiCall {
                // The load runs first, then awaitFirst takes the first list that observeColleges
                // emits, and orEmpty turns a null value into an empty list.
                oldRepository.loadColleges(collegeId)
                    .andThen(oldRepository.observeColleges(collegeId))
                    .awaitFirst()
                    .orEmpty()
            }.toRequestResult {
                val data = it.map(::toDepartmentModel)
                // Each fetch replaces this college's list, while other colleges' lists sit under
                // different keys.
                inMemoryDataSource.put(KeyDepartmentList(collegeId), data)
            }
        }
    }

    /**
     * As a data class, keys compare by collegeId, and the type parameter ties the entry to
     * List<DepartmentModel>.
     */
    data class KeyDepartmentList(val collegeId: String) : InMemoryDataSource.CacheKey<List<DepartmentModel>>

    companion object {
        private fun toDepartmentModel(input: College.Department): DepartmentModel {
            return DepartmentModel(
                id = input.id,
                name = input.name
            )
        }
    }
}
