/*
 * Declares how callers receive bootstrap data, as a flow of results.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface BootstrapRepository {
    fun fetchBootstrap(): Flow<DataResult<BootstrapEntity>>
}
