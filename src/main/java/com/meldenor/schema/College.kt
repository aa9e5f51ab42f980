package com.meldenor.schema

import java.io.Serializable

/**
 * Only id and name are required; the other fields default to null.
 */
data class College(
    val id: String,
    val collegeId: String? = null,
    val name: String,
    val nameKana: String? = null,
) : Serializable {

    data class Department(
        val id: String,
        val name: String,
    ) : Serializable
}
