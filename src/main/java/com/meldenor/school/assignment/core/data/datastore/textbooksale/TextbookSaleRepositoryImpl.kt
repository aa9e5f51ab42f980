/*
 * Fetches the textbook-sale flag on the injected IO dispatcher and converts the DataResult to a
 * RequestResult. The lambda passed to that conversion stores the fetched Boolean in the in-memory
 * cache. observeIsOnTextbookSale reads the same cache key as a Flow.
 */
package com.meldenor.school.assignment.core.data.datastore.textbooksale

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

internal class TextbookSaleRepositoryImpl(
    private val textbookSaleRemoteDataSource: TextbookSaleRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : TextbookSaleRepository {

    override suspend fun fetchIsOnTextbookSale(): RequestResult = withContext(ioDispatcher) {
        textbookSaleRemoteDataSource.fetchIsOnTextbookSale().toRequestResult {
            inMemoryDataSource.store(KeyIsOnTextbookSale, it)
        }
    }

    override fun observeIsOnTextbookSale(): Flow<Boolean> =
        inMemoryDataSource.observe(KeyIsOnTextbookSale)

    /**
     * Typed key shared by the store and observe calls, so both address the same Boolean entry.
     */
    data object KeyIsOnTextbookSale : InMemoryDataSource.CacheKey<Boolean>
}
