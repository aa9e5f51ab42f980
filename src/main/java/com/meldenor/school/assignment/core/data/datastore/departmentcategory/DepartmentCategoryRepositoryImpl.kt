/*
 * Loads department categories from the older Rx repository and publishes them to the in-memory
 * store for observers. fetchDepartmentCategoryList switches to the IO dispatcher and waits for the
 * legacy prepare step, then the observe stream. It converts each entry to a
 * DepartmentCategoryModel and stores the list under one fixed key. observeDepartmentCategoryList
 * reads that same key, so every fetch writes to the list its observers receive.
 */
package com.meldenor.school.assignment.core.data.datastore.departmentcategory

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.model.DepartmentCategoryModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.model.repository.DepartmentCategoryRepository as DepartmentCategoryRepositoryOld
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

internal class DepartmentCategoryRepositoryImpl(
    private val oldRepository: DepartmentCategoryRepositoryOld,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : DepartmentCategoryRepository {

    override suspend fun fetchDepartmentCategoryList(): RequestResult {
        return withContext(ioDispatcher) {
            val result = legacyApiCall {
                // The prepare step must complete before the observe stream is subscribed, and a
                // null result becomes an empty map.
                val observable = oldRepository.prepareDepartmentCategories()
                    .andThen(oldRepository.observeDepartmentCategories())

                observable.awaitSingle().orEmpty()
            }

            result.toRequestResult { oldModel ->
                val departmentCategoryModels = oldModel.map { entry ->
                    entry.value.run {
                        // The legacy result is a map, and only its values are converted, in the
                        // map's iteration order. The legacy code becomes the abbreviation.
                        DepartmentCategoryModel(
                            id = id,
                            name = name,
                            abbreviation = code,
                        )
                    }
                }

                inMemoryDataSource.store(
                    key = KeyDepartmentCategoryList,
                    value = departmentCategoryModels
                )
            }
        }
    }


    override fun observeDepartmentCategoryList(): Flow<List<DepartmentCategoryModel>> {
        return inMemoryDataSource.observe(KeyDepartmentCategoryList)
    }

    /**
     * A data object gives one shared key, since the category list is not scoped by any id.
     */
    private data object KeyDepartmentCategoryList :
        InMemoryDataSource.CacheKey<List<DepartmentCategoryModel>>
}
