package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.User
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.model.repository.EditingUserRepository

class EditingUserRepositoryImpl (
    private val qService: QService,
    private val singletonDao: SingletonDao
) : EditingUserRepository{
    /**
     * Only sends the user to the server. Nothing is written to singletonDao.
     */
    override suspend fun setEditingUser(editingUser: User) {
        qService.createUser(editingUser)       // user creation
    }
}
