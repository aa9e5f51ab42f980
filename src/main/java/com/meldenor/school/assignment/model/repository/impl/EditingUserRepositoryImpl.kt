/*
 * Sends user records to QService and keeps one user in memory for editors. setEditingUser and
 * updateUser both go through createUser, while the junior-high settings update uses an enqueued
 * callback instead of suspending.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.db.dao.SingletonDao
import com.meldenor.school.assignment.model.AbstractCallback
import com.meldenor.school.assignment.model.ResponseCallback
import com.meldenor.school.assignment.model.repository.EditingUserRepository
import retrofit2.Response

class EditingUserRepositoryImpl (
    private val qService: QService,
    private val singletonDao: SingletonDao
) : EditingUserRepository{
    override suspend fun setEditingUser(editingUser: User) {
        qService.createUser(editingUser)       // user creation
    }

    // Kept in memory: the editors change this very object and store it back.
    @Volatile
    private var user: User? = null

    override fun getUser(): User? = user

    override fun setUser(user: User?) {
        this.user = user
    }

    override suspend fun updateUser(user: User) = qService.createUser(user)

    override fun updateJuniorHighStudentSettings(
        params: JuniorHighStudentSettingsParams,
        callback: ResponseCallback<JuniorHighStudentSettingsParams>,
    ) {
        // enqueue returns at once, and the empty onSuccess adds nothing. Reporting to callback is
        // left to AbstractCallback with the given label.
        qService.updateJuniorHighStudentSettings(params).enqueue(
            object : AbstractCallback<JuniorHighStudentSettingsParams>(callback, "updateJuniorHighStudentSettings") {
                override fun onSuccess(body: JuniorHighStudentSettingsParams?, response: Response<JuniorHighStudentSettingsParams>) {}
            }
        )
    }
}
