/*
 * Exposes the Webdm list to callers: the suspend calls report only a RequestResult, while the list
 * itself arrives through getWebdmList's flow.
 */
package com.meldenor.school.assignment.core.data.repository.webdm

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.data.news.WebdmEntity
import kotlinx.coroutines.flow.Flow

interface WebdmRepository {

    suspend fun postWebdmBrowserLog(webdmIdList: List<String>): RequestResult

    suspend fun fetchWebdmList(): RequestResult

    fun getWebdmList(): Flow<List<WebdmEntity>?>
}
