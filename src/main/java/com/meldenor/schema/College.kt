/*
 * Serializable value records for a college, whose collegeId and nameKana default to null, with a
 * nested department type.
 */
package com.meldenor.schema

import java.io.Serializable

data class College(
    @JvmField val id: String,
    @JvmField val collegeId: String? = null,
    @JvmField val name: String,
    @JvmField val nameKana: String? = null,
) : Serializable {

    data class Department(
        @JvmField val id: String,
        @JvmField val name: String,
    ) : Serializable
}
