/*
 * Three label states for a sign-up field: OK, REQUIRED and OPTIONAL.
 */
package com.meldenor.school.assignment.model

enum class SignUpRequiredLabelStatus {
    OK,
    REQUIRED,
    OPTIONAL,
}
