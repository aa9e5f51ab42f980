/*
 * Serializable wrapper around a single mutable id string.
 */
package com.meldenor.schema.yuicoaching

import java.io.Serializable

data class PreparationEnquete(
    var id: String = "",
) : Serializable
