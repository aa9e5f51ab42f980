/*
 * Serializable authorization request body in two shapes: client credentials with a consent trail
 * preset code, or credentials flagged to skip the trail.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

/**
 * When encoded through this sealed type, kotlinx.serialization adds a discriminator naming the
 * chosen subclass.
 */
@Serializable
sealed class AuthorizationParameter {

    @Serializable
    data class WithConsentTrail(
        protected val clientId: String,
        protected val clientSecret: String,
        private val consentTrailPresetCode: String,
    ) : AuthorizationParameter()

    @Serializable
    data class SkipConsentTrail(
        protected val clientId: String,
        protected val clientSecret: String,
    ) : AuthorizationParameter() {
        // Serialized, but not part of equals, hashCode or toString.
        private val skipConsentTrail: Boolean = true
    }
}
