/*
 * Declares a suspending remote fetch of a single string, wrapped in DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.sapumonentrance

import com.meldenor.school.assignment.data.DataResult

interface SapumonEntranceRemoteDataSource {
    suspend fun fetchEntrance(): DataResult<String>
}
