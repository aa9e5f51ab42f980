/*
 * Refreshes the unanswered-surveys count by running the remote fetch in an injected scope and
 * storing the result in an in-memory cache under one key. Observers read that same cache entry as
 * a Flow. Each refresh first cancels the previous fetch job, then starts a new one and suspends
 * the caller until that new job ends.
 */
package com.meldenor.school.assignment.core.data.datastore.survey

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

internal class UnansweredSurveysCountRepositoryImpl(
    private val remoteDataSource: UnansweredSurveyRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope
) :
    UnansweredSurveysCountRepository {

    /**
     * Holds the latest fetch job so that the next refresh can cancel it.
     */
    private var fetchJob: Job? = null

    override suspend fun fetchUncompletedSurveysCount() {
        // just cancel job and keep going
        fetchJob?.cancel()

        val job = coroutineScope.async {
            val count = remoteDataSource.fetchCount()
            inMemoryDataSource.store(KeyUnansweredSurveysCount, count)
        }
        fetchJob = job
        // join does not rethrow the job's failure, so if the fetch fails or a newer call cancels
        // it, this returns normally and nothing new is stored.
        job.join()
    }

    override fun observeCount(): Flow<UnansweredSurveysCountEntity> =
        inMemoryDataSource.observe(KeyUnansweredSurveysCount)

    data object KeyUnansweredSurveysCount : InMemoryDataSource.CacheKey<UnansweredSurveysCountEntity>
}
