/*
 * Declares a profile check for a college id that reports as an Rx Completable, plus an exception
 * type that carries the failure message.
 */
package com.meldenor.school.assignment.lib.validators

import android.content.Context
import io.reactivex.Completable

/**
 * A single responsibility validator which checks if a user's profile is valid
 */
interface ProfileValidator {
  fun validate(context: Context, collegeId: String): Completable

  class ValidationFailureException(message: String? = null) : RuntimeException(message) {
    companion object {
      /**
       * Walks the cause chain outward and returns the message of the first
       * ValidationFailureException; a null input or a chain without one gives null.
       */
      fun findMessage(t: Throwable?): String? {
        var nextT = t
        while (nextT != null) {
          if (nextT is ValidationFailureException) {
            return nextT.validationMessage
          } else {
            nextT = nextT.cause
          }
        }

        return null
      }
    }

    var validationMessage: String? = message
  }
}
