/*
 * Both fields default to null, so missing keys still decode.
 */
package com.meldenor.school.assignment.data.bootstrap

import kotlinx.serialization.Serializable

@Serializable
data class WebDMPermissionResponse(
    val status: String? = null,
    val value: Boolean? = null
)
