/*
 * One page of items plus a nullable cursor for the next.
 */
package com.meldenor.school.assignment.data

import kotlinx.serialization.Serializable

@Serializable
data class PagingItems<T>(
    val items: List<T>,
    val nextCursor: String?,
)
