/*
 * Separates reading from loading: observePrefectures returns a stream of lists, while
 * fetchPrefectures suspends and returns only a RequestResult, not the data.
 */
package com.meldenor.school.assignment.core.data.repository.prefecture

import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface PrefectureRepository {
    fun observePrefectures(): Flow<List<Prefecture>>
    suspend fun fetchPrefectures(): RequestResult
}
