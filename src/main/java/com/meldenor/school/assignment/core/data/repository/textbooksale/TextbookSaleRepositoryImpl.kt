/*
 * Fetches the textbook-sale flag on the IO dispatcher, stores it in memory through the
 * toRequestResult callback, and exposes that cache entry as a stream. Callers learn the outcome of
 * the fetch only through the returned RequestResult.
 */
package com.meldenor.school.assignment.core.data.repository.textbooksale

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class TextbookSaleRepositoryImpl(
    private val textbookSaleRemoteDataSource: TextbookSaleRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : TextbookSaleRepository {

    override suspend fun fetchIsOnTextbookSale(): RequestResult {
        return withContext(ioDispatcher) {
            val result = textbookSaleRemoteDataSource.fetchIsOnTextbookSale()
            // The callback writes to the cache under the same key that observeIsOnTextbookSale
            // reads, so observers see the fetched flag.
            result.toRequestResult { isOnTextbookSale ->
                inMemoryDataSource.put(KeyIsOnTextbookSale, isOnTextbookSale)
            }
        }
    }

    override fun observeIsOnTextbookSale(): Flow<Boolean> {
        return inMemoryDataSource.observe(KeyIsOnTextbookSale)
    }

    /**
     * The single typed key is shared by put and observe, so both sides agree on the Boolean value
     * type.
     */
    data object KeyIsOnTextbookSale : InMemoryDataSource.CacheKey<Boolean>
}
