/*
 * A membership with its own id and code, plus the nested organization's id and name.
 */
package com.meldenor.schema

data class OrganizationMembership(
    val id: String,
    val code: String,
    @JvmField val organization: Organization, // 所属組織
) {

    data class Organization(
        val id: String,
        @JvmField val name: String,
    )
}
