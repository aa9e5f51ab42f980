package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.User

interface EditingUserRepository {
    /**
     * Takes a non-null User, and the result is untyped and nullable.
     */
    suspend fun setEditingUser(editingUser: User): Any?
}
