/*
 * Declares remote calls to post a browser log of IDs and fetch the WebdmEntity list, each in
 * DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.webdm

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.news.WebdmEntity

interface WebdmRemoteDataSource {

    suspend fun postWebdmBrowserLog(webdmIdList: List<String>): DataResult<Unit>

    suspend fun fetchWebdmList(): DataResult<List<WebdmEntity>>
}
