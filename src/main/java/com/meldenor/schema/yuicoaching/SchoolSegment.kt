/*
 * Serializable pair of a mutable key and its display label.
 */
package com.meldenor.schema.yuicoaching

import java.io.Serializable

data class SchoolSegment(
    var key: String = "",
    var label: String = "",
) : Serializable
