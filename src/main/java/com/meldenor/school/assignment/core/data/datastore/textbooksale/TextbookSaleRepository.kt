/*
 * Pairs a Flow of the cached sale flag with a suspending fetch that reports its outcome as a
 * RequestResult.
 */
package com.meldenor.school.assignment.core.data.datastore.textbooksale

import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface TextbookSaleRepository {
    fun observeIsOnTextbookSale(): Flow<Boolean>

    suspend fun fetchIsOnTextbookSale(): RequestResult
}
