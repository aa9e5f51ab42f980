/*
 * Sign-up error messages plus an internal message, compared by array contents instead of array
 * identity.
 */
package com.meldenor.schema

data class SignUpUserResponse(val errorMessages: Array<String>, val internalMessage: String) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SignUpUserResponse

    // internalMessage is not compared, so responses differing only there are equal.
    if (!errorMessages.contentEquals(other.errorMessages)) return false

    return true
  }

  override fun hashCode(): Int {
    return errorMessages.contentHashCode()
  }
}
