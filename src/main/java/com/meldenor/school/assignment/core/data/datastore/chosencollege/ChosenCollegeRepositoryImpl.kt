/*
 * Adapts the legacy chosen-college repository to the coroutine-based ChosenCollegeRepository.
 * fetchChosenColleges runs the legacy refresh on the IO dispatcher, turns each schema
 * ChosenCollege into a ChosenCollegeModel, and writes the list into the shared in-memory cache.
 * observeChosenColleges streams that cache entry back. The two methods meet only through
 * KeyChosenCollegeList, so observers get their data from what a fetch stores.
 */
package com.meldenor.school.assignment.core.data.datastore.chosencollege

import com.meldenor.schema.ChosenCollege
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.model.ChosenCollegeModel
import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.d
import kotlinx.coroutines.withContext

class ChosenCollegeRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.ChosenCollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : ChosenCollegeRepository {

    /**
     * withContext moves the legacy work onto ioDispatcher, off the caller's dispatcher. The
     * outcome of legacyApiCall, passed through toRequestResult, is the RequestResult returned to
     * the caller.
     */
    override suspend fun fetchChosenColleges(): RequestResult = withContext(ioDispatcher) {
        // Refreshes through the legacy repository, then awaits its stream; null becomes an empty list.
        legacyApiCall {
            val stream = oldRepository
                .fetchChosenColleges()
                .andThen(oldRepository.observeChosenColleges())
                .d()
                ?: emptyList()
            // This list is the value that toRequestResult hands to the lambda below, which maps it
            // to models and caches it.
            stream
        }.toRequestResult { value ->
            inMemoryDataSource.store(
                key = KeyChosenCollegeList,
                value = value.map { it.toChosenCollegeModel() },
            )
        }
    }

    override fun observeChosenColleges(): Flow<List<ChosenCollegeModel>> {
        return inMemoryDataSource.observe(KeyChosenCollegeList)
    }

    /**
     * A typed cache key whose type argument ties both store and observe to
     * List<ChosenCollegeModel>. As a data object it is one shared instance, so the fetch and the
     * observer address the same entry.
     */
    data object KeyChosenCollegeList : InMemoryDataSource.CacheKey<List<ChosenCollegeModel>>

    companion object {
        /**
         * Copies the fields one to one. For example, order 2 stays 2, and the nested college and
         * department become a CollegeModel and a DepartmentModel with the same id and name values.
         */
        private fun ChosenCollege.toChosenCollegeModel(): ChosenCollegeModel {
            return ChosenCollegeModel(
                order = order,
                college = CollegeModel(
                    id = college.id,
                    collegeId = college.collegeId,
                    name = college.name,
                    nameKana = college.nameKana,
                ),
                collegeDepartment = DepartmentModel(
                    id = collegeDepartment.id,
                    name = collegeDepartment.name,
                )
            )
        }
    }
}
