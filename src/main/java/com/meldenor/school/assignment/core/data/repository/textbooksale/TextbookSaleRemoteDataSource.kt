/*
 * Declares a suspending remote check of textbook-sale status wrapped in a DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.textbooksale

import com.meldenor.school.assignment.data.DataResult

interface TextbookSaleRemoteDataSource {

    suspend fun fetchIsOnTextbookSale(): DataResult<Boolean>
}
