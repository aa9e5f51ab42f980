/*
 * Bridges the remote Webdm source and a shared in-memory cache. Both suspend calls switch to
 * ioDispatcher, call the remote source and turn its DataResult into a RequestResult with
 * toRequestResult. Within this class only fetchWebdmList writes the cache, storing the list under
 * KeyWebdmList, which getWebdmList observes.
 */
package com.meldenor.school.assignment.core.data.repository.webdm

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.data.news.WebdmEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class WebdmRepositoryImpl(
    private val webdmRemoteDataSource: WebdmRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : WebdmRepository {

    /**
     * Typed cache key that ties the stored value to List<WebdmEntity>, shared by the write in
     * fetchWebdmList and the read in getWebdmList.
     */
    data object KeyWebdmList : InMemoryDataSource.CacheKey<List<WebdmEntity>>

    override suspend fun postWebdmBrowserLog(webdmIdList: List<String>): RequestResult {
        return withContext(ioDispatcher) {
            webdmRemoteDataSource.postWebdmBrowserLog(webdmIdList).toRequestResult {
            }
        }
    }

    override suspend fun fetchWebdmList(): RequestResult {
        return withContext(ioDispatcher) {
            webdmRemoteDataSource.fetchWebdmList().toRequestResult {
                inMemoryDataSource.put(KeyWebdmList, it)
            }
        }
    }

    override fun getWebdmList(): Flow<List<WebdmEntity>?> {
        return inMemoryDataSource.observe(KeyWebdmList)
    }
}
