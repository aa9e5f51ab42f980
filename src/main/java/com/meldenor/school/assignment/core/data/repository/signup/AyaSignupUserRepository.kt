package com.meldenor.school.assignment.core.data.repository.signup

import com.meldenor.schema.AyaSignupUser
import kotlinx.coroutines.flow.Flow

/**
 * Fetch and update both refill the cache that observeAyaSignupUser reads from.
 */
interface AyaSignupUserRepository {
    /**
     * Observe the Aya signup user.
     */
    fun observeAyaSignupUser(): Flow<AyaSignupUser>

    /**
     * Fetch the Aya signup user information.
     */
    suspend fun fetchAyaSignupUser()

    /**
     * Update the Aya signup user.
     */
    suspend fun updateAyaSignupUser(signUpUser: AyaSignupUser)
}
