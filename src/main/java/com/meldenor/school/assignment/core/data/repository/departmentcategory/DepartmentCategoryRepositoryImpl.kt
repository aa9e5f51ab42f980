/*
 * Fetches department categories through the older Rx repository, maps them to
 * DepartmentCategoryModel and stores them as one in-memory list. fetchDepartmentCategoryList fills
 * the entry that observeDepartmentCategories streams.
 */
package com.meldenor.school.assignment.core.data.repository.departmentcategory

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext

class DepartmentCategoryRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : DepartmentCategoryRepository {

    override suspend fun fetchDepartmentCategoryList(): RequestResult {
        // using Rx bridge
        return withContext(ioDispatcher) {
            legacyApiCall {
                // The refresh completes before observeCategories is subscribed, only the first
                // emitted map is used, and orEmpty gives an empty map for null.
                oldRepository.refreshCategories()
                    .andThen(oldRepository.observeCategories())
                    .awaitFirst()
                    .orEmpty()
            }.toRequestResult {
                // Only the map's values are kept, in the map's iteration order, and each value
                // gives just its id, name and code.
                val data = it.values.map { item ->
                    DepartmentCategoryModel(
                        id = item.id,
                        name = item.name,
                        code = item.code
                    )
                }
                inMemoryDataSource.put(KeyDepartmentCategoryList, data)
            }
        }
    }

    override fun observeDepartmentCategories(): Flow<List<DepartmentCategoryModel>> {
        return inMemoryDataSource.observe(KeyDepartmentCategoryList)
    }

    /**
     * A single object key, so all callers share one category list, which each fetch overwrites.
     */
    data object KeyDepartmentCategoryList : InMemoryDataSource.CacheKey<List<DepartmentCategoryModel>>
}
