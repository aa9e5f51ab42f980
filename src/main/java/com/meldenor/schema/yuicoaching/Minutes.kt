/*
 * Pairs a minute value with its display label, without Serializable, unlike AvailableMinutes.
 */
package com.meldenor.schema.yuicoaching

data class Minutes(
    val value: Int,
    val label: String,
)
