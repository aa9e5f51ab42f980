package com.meldenor.school.assignment.core.model.user

import kotlin.jvm.JvmInline

/**
 * [UserName] represents a form of login identifier that can be used to authenticate
 * a user
 */
@JvmInline
value class UserName(
    val value: String
)
