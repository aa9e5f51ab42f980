/*
 * Pairs a UserName with a UserPassword; generated equality compares both fields.
 */
package com.meldenor.school.assignment.core.model.user

data class UserPasswordCredential(
    val username: UserName,
    val password: UserPassword
)
