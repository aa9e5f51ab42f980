/*
 * Deserialized body of getCurrentTextbookSale, holding a single discount-sale flag.
 */
package com.meldenor.school.assignment.core.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class TextbookSaleResponse(
    val onDiscountSale: Boolean,
)
