/*
 * Fetches support subjects through the service and keeps the last response in memory.
 */
package com.meldenor.school.assignment.data.conversations.subjectsupport

import com.meldenor.school.assignment.data.toResult

import kotlinx.coroutines.flow.flow

class SupportSubjectsListRepositoryImpl (
    private val service: SupportSubjectsListService
) : SupportSubjectsListRepository {

    var cachedEntity: SupportSubjectsListEntity? = null

    override fun fetchSupportSubjects() = flow {
        // If an earlier response is cached, it is emitted before the network call, so collectors
        // can receive two values.
        cachedEntity?.let { emit(it) }
        val entity = service.fetchSubjects()
        cachedEntity = entity
        emit(entity)
    }.toResult()
}
