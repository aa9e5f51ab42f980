/*
 * Loads subjects from the remote source inside the injected scope and writes them to the shared
 * in-memory cache under KeyKobetunSubjectList, which observeKobetunSubjects exposes. Each call
 * cancels the fetch tracked in pendingJob, so a newer call supersedes an older one.
 */
package com.meldenor.school.assignment.core.data.datastore.kobetunsubject

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.model.KobetunSubjectEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

/**
 * Implementation of [KobetunSubjectRepository]
 *
 * @property coroutineScope  Scope in which the fetch runs.
 */
class KobetunSubjectRepositoryImpl(
    dataSource: KobetunSubjectRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope
) : KobetunSubjectRepository {

    data object KeyKobetunSubjectList : InMemoryDataSource.CacheKey<List<KobetunSubjectEntity>>

    private val remoteDataSource = dataSource

    /**
     * Holds the most recently started fetch; it is replaced on every call and never cleared after
     * completion.
     */
    private var pendingJob: Job? = null

    override suspend fun fetchKobetunSubjects() {
        // Cancelling an older fetch makes that caller's await throw CancellationException.
        pendingJob?.cancel()

        // The fetch runs in coroutineScope rather than the caller's context, so cancelling the
        // caller does not stop the fetch.
        val job = coroutineScope.async {

            val kobetunSubjectList = remoteDataSource.fetchKobetunSubjects()
            inMemoryDataSource.store(KobetunSubjectRepositoryImpl.KeyKobetunSubjectList, kobetunSubjectList)
        }
        pendingJob = job

        job.await()
    }

    override fun observeKobetunSubjects(): Flow<List<KobetunSubjectEntity>> =
        inMemoryDataSource.observe(KobetunSubjectRepositoryImpl.KeyKobetunSubjectList)
}
