/*
 * Fetches the webdm list and logs which webdm entries were browsed. Both go through the authed
 * Retrofit API, and its results are returned unchanged.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.parameters.WebDMBrowseLog
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.webdm.WebdmRemoteDataSource

class WebdmRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : WebdmRemoteDataSource {

    /**
     * The given ids are sent as the messageIds of a WebDMBrowseLog body, and an empty list is
     * passed through as is.
     */
    override suspend fun postWebdmBrowserLog(webdmIdList: List<String>) =
        retrofitApi.postWebdmBrowseLog(log = WebDMBrowseLog(messageIds = webdmIdList))

    override suspend fun fetchWebdmList() = retrofitApi.getWebdms()
}
