/*
 * Fetches Kobetun subjects in a shared coroutine scope and writes them to the single in-memory
 * cache entry that observeKobetunSubjects reads. Each new fetch cancels the previous one.
 */
package com.meldenor.school.assignment.core.data.repository.kobetunsubject

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

internal class KobetunSubjectRepositoryImpl(
    private val dataSource: KobetunSubjectRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope,
) : KobetunSubjectRepository {

    private var fetchJob: Job? = null

    override suspend fun fetchKobetunSubjects() {
        // Note: call this before asynchronously fetching data from remote source
        fetchJob?.cancel()

        // The async job runs in the injected scope rather than in the caller's.
        val job = coroutineScope.async {
            val kobetunSubjectList = dataSource.fetchKobetunSubjects()

            inMemoryDataSource
                .put(key = KeyKobetunSubjectList, value = kobetunSubjectList)
        }
        fetchJob = job
        // await rethrows the fetch's failure, and it throws CancellationException if a later call
        // cancelled this job.
        job.await()
    }

    override fun observeKobetunSubjects(): Flow<List<KobetunSubjectEntity>> {
        return inMemoryDataSource.observe(key = KeyKobetunSubjectList)
    }

    /**
     * A single object key, so every fetch overwrites the same entry.
     */
    data object KeyKobetunSubjectList :
        InMemoryDataSource.CacheKey<List<KobetunSubjectEntity>>
}
