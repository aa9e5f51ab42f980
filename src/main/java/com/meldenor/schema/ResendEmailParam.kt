/*
 * Holds the inputs for resending an email, with optional consent-trail settings.
 */
package com.meldenor.schema

data class ResendEmailParam(
    val email: String,
    val clientId: String,
    val consentTrailPresetCode: String? = null,
    val skipConsentTrail: Boolean? = null,
)
