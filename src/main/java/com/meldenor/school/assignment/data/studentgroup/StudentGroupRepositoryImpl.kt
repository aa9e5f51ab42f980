/*
 * Serves student groups cache first: the flow emits whatever the Room rows decode to, then fetches
 * from the network, rewrites the table and emits the fresh list. Failures to load the cache,
 * decode a row or fetch are caught and reported instead of ending the flow, and all of it runs on
 * the injected dispatcher, IO by default.
 */
package com.meldenor.school.assignment.data.studentgroup

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.RepositoryException
import com.meldenor.school.assignment.data.json
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber

internal class StudentGroupRepositoryImpl(
    private val service: StudentGroupService,
    private val dao: StudentGroupDao,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : StudentGroupRepository {

    override fun getStudentGroups(): Flow<DataResult<List<StudentGroupEntity>>> = flow {

        // get from cache
        val cacheError = runCatching { dao.loadAll() }
            .onSuccess { entities ->
                val models = entities.mapNotNull {
                    // A row whose JSON fails to decode is logged, recorded and dropped, so the
                    // other rows are still emitted.
                    runCatching { json.decodeFromString<StudentGroupEntity>(it.json) }
                        .onFailure { error ->
                            Timber.d(error)
                            getCrashlyticsLogger().recordException(error)
                        }
                        .getOrNull()
                }
                emit(DataResult.Success(models))
            }
            .onFailure(Timber::d)
            .exceptionOrNull()

        // get from network
        runCatching {
            service.fetchStudentGroups()
        }.fold(
            onSuccess = { models ->
                dao.replaceAll(
                    *models.map {
                        // Each group is stored under its id as its full encoded JSON, which the
                        // cache read above decodes back.
                        StudentGroupDao.Entity(
                            id = it.id,
                            json = json.encodeToString(it)
                        )
                    }.toTypedArray()
                )
                emit(DataResult.Success(models))
            },
            onFailure = { error ->
                Timber.d(error)
                emit(
                    when (cacheError) {
                        // A null cacheError means the cache load worked and a list, possibly
                        // empty, was already emitted; otherwise both the cache and network errors
                        // are carried.
                        null -> DataResult.Error(RepositoryException.HasElement(error))
                        else -> DataResult.Error(RepositoryException.NoSuchElement(cacheError, error))
                    }
                )
            }
        )
    }.flowOn(ioDispatcher)
}
