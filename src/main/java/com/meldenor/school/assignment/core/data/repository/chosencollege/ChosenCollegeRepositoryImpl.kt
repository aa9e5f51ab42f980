/*
 * Bridges the legacy Rx-based repository into coroutines. fetchChosenColleges runs the legacy
 * clear-then-observe chain on the IO dispatcher, maps each legacy ChosenCollege to a
 * ChosenCollegeModel and writes the list to the shared in-memory cache under KeyChosenCollegeList.
 * observeChosenColleges reads only that cache entry and makes no legacy calls itself, so it shows
 * whatever the latest fetch stored.
 */
package com.meldenor.school.assignment.core.data.repository.chosencollege

import com.meldenor.schema.ChosenCollege
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.legacyApiCall
import com.meldenor.school.assignment.core.model.ChosenCollegeModel
import com.meldenor.school.assignment.core.model.CollegeModel
import com.meldenor.school.assignment.core.model.DepartmentModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.awaitFirst
import kotlinx.coroutines.withContext
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository as LegacyChosenCollegeRepository

/**
 * chosenCollege をデータ取得 + 永続化するリポジトリ
 *
 * @property oldRepository レガシーコードのロジック
 * @property inMemoryDataSource データの永続化
 */
class ChosenCollegeRepositoryImpl(
    private val oldRepository: LegacyChosenCollegeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : ChosenCollegeRepository {
    override suspend fun fetchChosenColleges(): RequestResult = withContext(ioDispatcher) {
        legacyApiCall {
            // andThen subscribes to observeChosenCollege only after clearChosenCollege completes,
            // and awaitFirst takes the first list emitted; a null list becomes empty, so the cache
            // never gets null.
            oldRepository.clearChosenCollege()
                .andThen(oldRepository.observeChosenCollege())
                .awaitFirst().orEmpty()
        }.toRequestResult { chosenColleges ->
            inMemoryDataSource.put(KeyChosenCollegeList, chosenColleges.map { it.toModel() })
        }
    }

    override fun observeChosenColleges(): Flow<List<ChosenCollegeModel>> =
        inMemoryDataSource.observe(KeyChosenCollegeList)

    /**
     * Typed key for the chosen college list; the CacheKey type argument fixes the value type that
     * put and observe exchange.
     */
    data object KeyChosenCollegeList : InMemoryDataSource.CacheKey<List<ChosenCollegeModel>>

    private companion object {
        // Copies order, the college fields and the department id and name; DepartmentModel gets
        // its arguments by position, so their order matters.
        private fun ChosenCollege.toModel(): ChosenCollegeModel =
            ChosenCollegeModel(
                order = order,
                college = CollegeModel(
                    id = college.id,
                    collegeId = college.collegeId,
                    name = college.name,
                    nameKana = college.nameKana,
                ),
                department = DepartmentModel(
                    collegeDepartment.id,
                    collegeDepartment.name,
                ),
            )
    }
}
