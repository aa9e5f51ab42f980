package com.meldenor.school.assignment.core.data.repository.bookmark

import com.meldenor.school.assignment.data.DataResult

/**
 * Interface for the Bookmark Repository.
 */
interface BookmarkRepository {
    /**
     * Adds a WebDM bookmark for a specific page.
     *
     * @param webdmId The ID of the WebDM.
     * @param page The page for which the bookmark is added.
     * @return A [DataResult] indicating the success or failure of the operation.
     */
    suspend fun addWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit>

    /**
     * Removes a WebDM bookmark for a specific page.
     *
     * @param webdmId The ID of the WebDM.
     * @param page The page for which the bookmark is removed.
     * @return A [DataResult] indicating the success or failure of the operation.
     */
    suspend fun removeWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit>
}
