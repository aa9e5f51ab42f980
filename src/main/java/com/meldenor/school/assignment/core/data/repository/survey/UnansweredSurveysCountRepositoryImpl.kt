/*
 * Refreshes the unanswered-survey count from the remote source into a shared in-memory cache and
 * lets callers observe that cache entry. Each refresh runs as an async job in the injected scope,
 * and a new refresh cancels the previous one.
 */
package com.meldenor.school.assignment.core.data.repository.survey

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

class UnansweredSurveysCountRepositoryImpl(
    private val remoteDataSource: UnansweredSurveyRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope
) : UnansweredSurveysCountRepository {

    private var fetchJob: Job? = null

    override fun observeUnansweredSurveysCount(): Flow<UnansweredSurveysCountEntity> {
        return inMemoryDataSource.observe(KeyUnansweredSurveysCount)
    }

    override suspend fun fetchUnansweredSurveysCount() {
        // Cancelling the previous job stops an earlier refresh that is still in flight before the
        // new one starts.
        fetchJob?.cancel()
        val deferred = coroutineScope.async {
            val entity = remoteDataSource.fetchUnansweredSurveysCount()
            inMemoryDataSource.put(KeyUnansweredSurveysCount, entity)
        }
        fetchJob = deferred

        // If the remote call throws, await rethrows that error to this caller; if a later call
        // cancels this job first, await throws CancellationException.
        deferred.await()
    }

    data object KeyUnansweredSurveysCount :
        InMemoryDataSource.CacheKey<UnansweredSurveysCountEntity>
}
