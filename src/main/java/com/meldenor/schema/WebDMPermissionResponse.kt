/*
 * Pairs an optional status with an optional flag; both default to null.
 */
package com.meldenor.schema

data class WebDMPermissionResponse(val status: String? = null, val value: Boolean? = null)
