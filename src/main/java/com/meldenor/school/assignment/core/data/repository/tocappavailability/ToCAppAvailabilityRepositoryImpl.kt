/*
 * Loads availability through the remote source in the injected scope and publishes it to a state
 * flow that observers read. Clearing resets that flow to null.
 */
package com.meldenor.school.assignment.core.data.repository.tocappavailability

import com.meldenor.school.assignment.core.model.ToCAppAvailabilityEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ToCAppAvailabilityRepositoryImpl(
    private val remoteDataSource: TocAppAvailabilityRemoteDataSource,
    private val coroutineScope: CoroutineScope,
) : ToCAppAvailabilityRepository {
    private var fetchJob: Job? = null

    private val availabilityState: MutableStateFlow<ToCAppAvailabilityEntity?> = MutableStateFlow(null)

    override suspend fun fetchAvailability(gradeCode: Int) {
        // A new fetch cancels the earlier one, so a slower, older request cannot overwrite the
        // newer result. The cancelled caller's await then throws cancellation.
        fetchJob?.cancel()
        val job = coroutineScope.async {
            val entity = remoteDataSource.fetchAvailability(gradeCode)
            availabilityState.update { _ -> entity }
        }
        fetchJob = job
        // Suspends until the fetch ends. A remote failure is rethrown here and leaves the state
        // unchanged.
        job.await()
    }

    override fun observeAvailability(): Flow<ToCAppAvailabilityEntity?> {
        return availabilityState.asStateFlow()
    }

    override fun clear() {
        availabilityState.update { _ -> null }
    }
}
