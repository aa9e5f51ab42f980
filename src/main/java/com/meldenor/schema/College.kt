package com.meldenor.schema

/**
 * Only id and name are required; the other fields default to null.
 */
data class College(
    val id: String,
    val collegeId: String? = null,
    val name: String,
    val nameKana: String? = null,
) {

    data class Department(
        val id: String,
        val name: String,
    )
}
