/*
 * Serializable bundle record holding its topics, each flagged as available or not.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

/**
 * A bundle with its meta topics.
 */
@Serializable
data class Bundle(
    val id: String,
    val name: String,
    val topics: List<MetaTopic>
) {
    /**
     * Needs its own annotation, because Bundle's topic list can be serialized only if this is.
     */
    @Serializable
    data class MetaTopic(
        val id: String,
        val name: String,
        val available: Boolean
    )
}
