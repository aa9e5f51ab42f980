/*
 * Declares a suspending remote fetch of the whole prefecture list, wrapped in a DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.prefecture

import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.data.DataResult

interface PrefectureRemoteDataSource {
    suspend fun fetchPrefectures(): DataResult<List<Prefecture>>
}
