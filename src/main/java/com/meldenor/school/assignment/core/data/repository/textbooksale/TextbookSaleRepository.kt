/*
 * Exposes a one-shot textbook-sale fetch that reports a RequestResult, plus a stream of the cached
 * sale flag.
 */
package com.meldenor.school.assignment.core.data.repository.textbooksale

import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface TextbookSaleRepository {

    suspend fun fetchIsOnTextbookSale(): RequestResult

    fun observeIsOnTextbookSale(): Flow<Boolean>
}
