/*
 * Wraps ActiveUserHolder for Java callers. user reads the active user directly, while update
 * replaces it from a coroutine on the given scope.
 */
package com.meldenor.school.assignment.model

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Provides user data access to Java classes.
 */
class UserUpdaterForJava(
    private val activeUserHolder: ActiveUserHolder,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The currently active user.
     */
    val user: User get() = activeUserHolder.getActiveUser()

    fun update(updatedUser: User) {
        // update returns before the replacement runs, so reading user right afterwards may still
        // give the old user.
        coroutineScope.launch {
            activeUserHolder.updateActiveUser { updatedUser }
        }
    }
}
