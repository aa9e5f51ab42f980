/*
 * Joins password validation failure types into newline-separated text for display, with one line
 * per type.
 */
package com.meldenor.school.assignment.students.mypage.profile.ext

import com.meldenor.school.assignment.core.usecase.profile.PasswordValidationResult

fun Set<PasswordValidationResult.Failure.Validation.Type>.toMessage(containsUsernameError: String): String {
  // An empty set yields an empty string, and the lines follow the set's iteration order.
  return this.joinToString(separator = "\n") { type ->
    when (type) {
      is PasswordValidationResult.Failure.Validation.Type.UserNameExist -> "・$containsUsernameError"

      is PasswordValidationResult.Failure.Validation.Type.UserNameFormat -> type.message
    }
  }
}
