/*
 * Serializable request body that carries a page string and a showApp flag starting as true.
 * Equality, hashing and toString use only dispPage.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

@Serializable
class WebdmBookmarkParameter(
    private val dispPage: String
) {
    // Not settable from code; always sent unless a decoded payload says otherwise
    private val showApp: Boolean = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebdmBookmarkParameter) return false

        // showApp is not compared, so two instances with the same dispPage are equal even if one
        // was decoded with a different showApp.
        if (dispPage != other.dispPage) return false

        return true
    }

    override fun hashCode(): Int {
        return dispPage.hashCode()
    }

    override fun toString(): String {
        return "WebdmBookmarkParameter(dispPage=$dispPage)"
    }

}
