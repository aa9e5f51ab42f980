/*
 * Builds the bootstrap payload by calling the permission endpoint first and then the bootstrap
 * endpoint, one after the other. It puts the permission value into the user and emits a single
 * item, which toResult then wraps.
 */
package com.meldenor.school.assignment.data.bootstrap

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.toResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BootstrapRepositoryImpl(
    private val service: BootstrapService,
) : BootstrapRepository {
    override fun fetchBootstrap(): Flow<DataResult<BootstrapEntity>> = flow {
        // If either suspending call throws, this block emits nothing.
        val webDmPermission = service.fetchWebDmPermission()

        val bootstrap = service.fetchBootstrap()
        // The reminder permission only counts when the response carries a status
        val webdmRemindPermission = if (webDmPermission.status == null) null else webDmPermission.value
        // Only the user's reminder field changes. For example, a status of null with a value of
        // true still yields null.
        emit(bootstrap.copy(user = bootstrap.user.copy(webdmRemindPermission = webdmRemindPermission)))
    }.toResult()
}
