/*
 * Saves and reads the sign-up user through NonAuthedModelManager, passing each call straight
 * through.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.AyaSignupUser
import com.meldenor.school.assignment.model.NonAuthedModelManager
import com.meldenor.school.assignment.model.repository.GradeRepository

/**
 * Implementation of [GradeRepository].
 */
class GradeRepositoryImpl(
  private val nonAuthedModelManager: NonAuthedModelManager
) : GradeRepository {
  override fun saveSignUpUser(signUpUser: AyaSignupUser) {
    nonAuthedModelManager.saveSignUpUser(signUpUser)
  }

  override fun getSignUpUser(): AyaSignupUser {
    // When no user is stored, a fresh default AyaSignupUser is returned, so callers never receive
    // null.
    return nonAuthedModelManager.getSignUpUser() ?: AyaSignupUser()
  }
}
