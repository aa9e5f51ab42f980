/*
 * Loads a college's departments through the older Rx CollegeRepository and publishes them into the
 * in-memory store, where observers read them. fetchDepartments runs on the IO dispatcher, converts
 * each legacy department to a DepartmentModel, and stores the list under a key built from the
 * college id. observeDepartments reads that same key, so observers of a college see the lists
 * written by fetches for that college.
 */
package com.meldenor.school.assignment.core.data.datastore.department

import com.meldenor.schema.College
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.model.repository.CollegeRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitSingle
import kotlinx.coroutines.withContext

internal class DepartmentRepositoryImpl(
    private val oldRepository: CollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : DepartmentRepository {

    override fun observeDepartments(collegeId: String): Flow<List<DepartmentModel>> {
        return inMemoryDataSource.observe(KeyDepartmentList(collegeId))
    }

    override suspend fun fetchDepartments(collegeId: String): RequestResult {
        return withContext(ioDispatcher) {
            val result = legacyApiCall {
                // andThen subscribes to the observe stream after prepareDepartments completes, and
                // a null list is turned into an empty one.
                val departmentsObservable = oldRepository.prepareDepartments(collegeId)
                    .andThen(
                        oldRepository.observeDepartments(collegeId)
                    )

                departmentsObservable.awaitSingle().orEmpty()
            }

            result.toRequestResult { departmentList ->
                val departmentModelList = departmentList.map { it.toModel() }

                inMemoryDataSource.store(
                    key = KeyDepartmentList(collegeId),
                    value = departmentModelList
                )
            }
        }
    }

    /**
     * As a data class, two keys with the same college id are equal, so fetch and observe address
     * the same cached list.
     */
    private data class KeyDepartmentList(
        val collegeId: String,
    ) : InMemoryDataSource.CacheKey<List<DepartmentModel>>

    private fun College.Department.toModel() = DepartmentModel(
        id = id,
        name = name,
    )
}
