/*
 * Holds a single password string. The field is a var, so it can be reassigned after construction.
 */
package com.meldenor.schema

data class ConfirmPasswordParam(
    var password: String
)
