/*
 * Wraps a list of guidance topics under a single items field.
 */
package com.meldenor.schema.response

data class GuidanceTopicsResponse(
    val items: List<GuidanceTopic>
)
