/*
 * Forwards each bookmark add or remove request unchanged to the remote data source on the injected
 * dispatcher and returns its DataResult as is.
 */
package com.meldenor.school.assignment.core.data.repository.bookmark

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Implementation of the [BookmarkRepository] interface.
 */
class BookmarkRepositoryImpl(
    private val bookmarkRemoteDataSource: BookmarkRemoteDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : BookmarkRepository {
    override suspend fun addWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit> {
        // withContext runs the remote call on ioDispatcher and suspends the caller until it
        // returns a result.
        return withContext(ioDispatcher) {
            bookmarkRemoteDataSource.addWebdmBookmark(webdmId, page)
        }
    }

    override suspend fun removeWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit> {
        // Removal uses the same dispatcher switch.
        return withContext(ioDispatcher) {
            bookmarkRemoteDataSource.removeWebdmBookmark(webdmId, page)
        }
    }
}
