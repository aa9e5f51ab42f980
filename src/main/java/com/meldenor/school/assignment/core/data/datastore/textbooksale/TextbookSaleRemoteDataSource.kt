/*
 * Suspending single-method contract that reports whether a textbook sale is on, wrapped in a
 * DataResult.
 */
package com.meldenor.school.assignment.core.data.datastore.textbooksale

import com.meldenor.school.assignment.data.DataResult

fun interface TextbookSaleRemoteDataSource {
    suspend fun fetchIsOnTextbookSale(): DataResult<Boolean>
}
