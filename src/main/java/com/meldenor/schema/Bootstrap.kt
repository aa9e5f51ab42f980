/*
 * Wraps the User record in a single-field data class.
 */
package com.meldenor.schema

data class Bootstrap(
    val user: User
)
