/*
 * Adds and removes webdm bookmarks through the authenticated Retrofit API. Both calls translate
 * the page the bookmark belongs to into the same wire parameter, and they return the API's
 * DataResult unchanged.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.parameters.WebdmBookmarkParameter
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkPage
import com.meldenor.school.assignment.core.data.repository.bookmark.BookmarkRemoteDataSource

internal class BookmarkRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : BookmarkRemoteDataSource {

    override suspend fun addWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit> =
        retrofitApi.createWebdmBookmark(webdmId, page.toParameter())

    override suspend fun removeWebdmBookmark(webdmId: String, page: BookmarkPage): DataResult<Unit> =
        retrofitApi.deleteWebdmBookmark(webdmId, page.toParameter())

    /**
     * The when has no else branch, so a new BookmarkPage value will not compile until it is given
     * a wire string here.
     */
    private fun BookmarkPage.toParameter(): WebdmBookmarkParameter = when (this) {
        BookmarkPage.MODAL -> WebdmBookmarkParameter("modal_outer")
        BookmarkPage.LIST -> WebdmBookmarkParameter("msg_list")
    }
}
