package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.schema.UserWithWebDMResponse
import com.meldenor.school.assignment.model.ResponseCallback

interface EditingUserRepository {
    /**
     * Takes a non-null User and only sends it; nothing comes back.
     */
    suspend fun setEditingUser(editingUser: User)

    /**
     * The user that the profile editors change in place until it is sent; null before one is set.
     */
    fun getUser(): User?

    fun setUser(user: User?)

    /**
     * Sends the user and returns the server's updated user.
     */
    suspend fun updateUser(user: User): UserWithWebDMResponse

    fun updateJuniorHighStudentSettings(
        params: JuniorHighStudentSettingsParams,
        callback: ResponseCallback<JuniorHighStudentSettingsParams>,
    )
}
