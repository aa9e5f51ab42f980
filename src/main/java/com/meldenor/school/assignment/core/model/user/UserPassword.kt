package com.meldenor.school.assignment.core.model.user

import kotlin.jvm.JvmInline

/**
 * [UserPassword] wrapper to contain a password without passing it around as a plain string in business logic
 */
@JvmInline
value class UserPassword(
    val value: String
)
